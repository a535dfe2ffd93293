/*
 * Lists every entry of one named SharedPreferences file and writes edits back to it. onCreate
 * reads the file name from the "preference_id" extra and copies prefs.all into dataSet. It then
 * gives that list to the adapter. Each row's edits return through onPreferenceEdited, which the
 * adapter holds as its listener. A non-null value is saved and replaces its dataSet entry, while
 * null opens a confirmation dialog that removes the key from both dataSet and the file.
 */
package com.mm.preference.editor

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mm.preference.R

class PreferenceEditingActivity : AppCompatActivity(), IPreferenceEditView {

    private lateinit var prefs: SharedPreferences
    private lateinit var preferenceId: String

    /**
     * Built before onCreate runs, but the bound reference only calls onPreferenceEdited once rows
     * are bound, which happens after prefs is set.
     */
    private val adapter = PreferenceEditingAdapter(this::onPreferenceEdited)
    private val dataSet = mutableListOf<PreferenceModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preference_editing)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        preferenceId = intent.getStringExtra("preference_id")
        prefs = getSharedPreferences(preferenceId, Context.MODE_PRIVATE)

        for ((key, value) in prefs.all) {
            dataSet.add(PreferenceModel(key, value))
        }

        findViewById<RecyclerView>(R.id.rv_preferences).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_preferences).layoutManager = LinearLayoutManager(this)

        adapter.setItems(dataSet)

        setupToolbar()
    }

    override fun onPreferenceEdited(key: String, value: Any?) {
        val editor = prefs.edit()
        if (value != null) {
            // Only these five types have a put call, so a value of any other type writes nothing
            // before apply.
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is String -> editor.putString(key, value)
            }
            editor.apply()
            // Replacing by index keeps the row at its position. A key missing from dataSet is
            // still saved but leaves the list unchanged.
            val index = dataSet.indexOfFirst { it.key == key }
            if (index >= 0) {
                dataSet[index] = PreferenceModel(key, value)
                adapter.setItems(dataSet)
            }
            Toast.makeText(this, "$key saved successfully!", Toast.LENGTH_SHORT).show()
        } else {
            // A null value asks for the preference to be deleted, after confirmation
            AlertDialog.Builder(this)
                .setTitle("Delete Preference?")
                .setMessage("Are you sure you want to delete $key? This cannot be undone.")
                .setPositiveButton("Delete") { _, _ ->
                    if (prefs.contains(key)) {
                        // The key is checked when Delete is pressed, not when the dialog opens.
                        // The row is dropped from dataSet only if the file still holds the key at
                        // that moment.
                        dataSet.find { it.key == key }?.let {
                            dataSet.remove(it)
                            adapter.setItems(dataSet)
                        }
                        editor.remove(key)
                        editor.apply()
                        Toast.makeText(this, "$key cleared successfully!", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(this, "$key not found.", Toast.LENGTH_SHORT).show()
                    }
                }
                .setNegativeButton("Cancel") { _, _ ->

                }
                .show()
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }
}

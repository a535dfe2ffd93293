/*
 * Shows a web page inside a WebView. It loads the url argument with authToken sent as the
 * Authorization header, plus a header marking the request as coming from the native app.
 * FragmentArgs fills authToken and url in onCreate, before onCreateView uses them. Reaching one of
 * three exit URLs hides the keyboard and posts a PopStackEvent; any other link loads in the same
 * WebView. A page file input opens the system content chooser, and the picked Uri goes back
 * through a callback kept from onShowFileChooser until onActivityResult.
 */
package com.selvedex.pioneer_mutual.view.policy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;
import com.selvedex.pioneer_mutual.databinding.FragmentMakeChangesBinding;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MakeChangesFragment extends Fragment {

    /**
     * Filled by FragmentArgs.inject from the arguments bundle;
     * MakeChangesFragmentBuilder.injectArguments throws IllegalStateException if either key is
     * absent.
     */
    String authToken;
    String url;

    private FragmentMakeChangesBinding binding;
    /**
     * Pending WebView file-chooser callback: stored by onShowFileChooser, answered in
     * onActivityResult, and set back to null once a picked Uri has been delivered.
     */
    private ValueCallback<Uri[]> fileCallback;
    private String[] mimeTypes = {"image/*", "application/pdf"};
    /**
     * Request code that lets onActivityResult recognise the result of the file chooser started
     * here.
     */
    private final int FILE_SELECT = 843;
    private InputMethodManager imm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads authToken and url to build the first request.
        FragmentArgs.inject(this);
        // Kept so the keyboard can be hidden when an exit URL closes this screen.
        imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMakeChangesBinding.inflate(inflater, container, false);

        WebView myWebView = binding.webview;
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.setScrollbarFadingEnabled(true);

        myWebView.getSettings().setAppCacheEnabled(true);

        // These headers go only with this first request; links followed later through
        // view.loadUrl(url) are loaded without them.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authToken);
        headers.put("X-IsNativeApp", "true");
        myWebView.loadUrl(url, headers);

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(
                    WebView mWebView,
                    ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Asks for any openable file of any MIME type. Returning true tells the WebView
                // that the chooser is handled here and the callback will be answered later.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                fileCallback = filePathCallback;
                startActivityForResult(Intent.createChooser(intent, ""), FILE_SELECT);
                return true;
            }
        });

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing the encoded policy path, or equal to one of the two site roots,
                // closes the screen instead of loading. The root checks are exact string matches,
                // so a trailing slash must match as written.
                if (url.contains("My%20Pioneer/#policy") || url.equals("https://www.insurer.example") || url.equals("https://test.insurer.example/")) {
                    imm.hideSoftInputFromWindow(binding.webview.getWindowToken(), 0);
                    // Leaving the screen is done by subscribers of PopStackEvent; this fragment
                    // does not pop itself.
                    EventBus.getDefault().post(new PopStackEvent());
                } else {
                    view.loadUrl(url);
                }
                // Both branches return true, so the WebView never navigates on its own; the else
                // branch loads the link explicitly.
                return true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        binding.webview.onResume();
        if (Build.VERSION.SDK_INT < 19) { //19 is Android Kitkat
            getActivity().getWindow().getDecorView().setSystemUiVisibility(8);
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.webview.onPause();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result is null unless the chooser returned RESULT_OK with an intent carrying a data
        // Uri. For example, picking a PDF passes a one-element array holding its content Uri and
        // clears the callback, while cancelling passes null.
        if (requestCode == FILE_SELECT) {
            Uri result = null;
            if (intent != null && resultCode == getActivity().RESULT_OK) {
                result = intent.getData();
            }

            if (fileCallback != null) {
                if (result != null) {
                    fileCallback.onReceiveValue(new Uri[]{result});
                    fileCallback = null;
                } else {
                    fileCallback.onReceiveValue(null);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is torn down before the binding is dropped. After that the system UI flags
        // are set back to visible, undoing the immersive mode set in onResume.
        binding.webview.removeAllViews();
        binding.webview.destroy();
        binding = null;
        if (Build.VERSION.SDK_INT < 19) { //19 is Android Kitkat
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        super.onDestroyView();
    }
}

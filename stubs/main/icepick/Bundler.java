// Stand-in for Icepick's Bundler (frankiesardo/icepick): custom storage of one field type.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}

// Stand-in for JPush (cn.jpush.android.api), a small stand-in written for this project:
// told the result of setting an alias and tags (0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}

// Stand-in for the maker's base library stark.common.basic (not served by any registry): permission request
// builder handing on to utilcode's PermissionUtils.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static class Builder {
        private final String[] permissions;
        private ACallback callback;

        private Builder(String[] permissions) {
            this.permissions = permissions;
        }

        /** Kept for callers; the explanation text is not shown. */
        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                @Override
                public void onDenied() {
                }
            }).request();
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }
}

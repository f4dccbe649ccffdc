/*
 * A private constructor and a nested holder with one instance; no method returns it.
 */
package properties.a181.com.a181.newPro.utils;

public class ShareAssistUtils {

  private ShareAssistUtils() {

  }

    public static class ShareAssistUtilsHelper {

        private static ShareAssistUtils INSTANCE = new ShareAssistUtils();
    }

}

/*
 * Extends FileProvider without overrides, inheriting all of its provider behavior.
 */
package properties.a181.com.a181.providers;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

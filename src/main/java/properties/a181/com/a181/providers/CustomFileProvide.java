/*
 * Subclasses FileProvider without adding any members, so all of its behavior is inherited
 * unchanged.
 */
package properties.a181.com.a181.providers;

import androidx.core.content.FileProvider;

public class CustomFileProvide extends FileProvider {
}

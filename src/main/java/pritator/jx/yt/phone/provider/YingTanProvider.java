/*
 * Empty FileProvider subclass; all file-sharing behaviour comes from FileProvider itself.
 */
package pritator.jx.yt.phone.provider;

import androidx.core.content.FileProvider;

public class YingTanProvider extends FileProvider {
}

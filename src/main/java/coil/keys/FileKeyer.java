/*
 * Builds cache keys for File data from the file's path, optionally followed by its modification
 * time.
 */
package coil.keys;

import coil.request.Options;

import java.io.File;

public final class FileKeyer implements Keyer {

    public final boolean addLastModified;

    public FileKeyer(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override
    public String key(Object data, Options options) {
        return fileKey((File) data, options);
    }

    public String fileKey(File file, Options options) {
        if (!this.addLastModified) {
            return file.getPath();
        }
        // For example, /a.png modified at 1000 gives /a.png:1000. A missing file reports 0, giving
        // /a.png:0.
        return file.getPath() + ':' + file.lastModified();
    }
}

/*
 * Supplies an image URI in one of two modes chosen by kind. Mode 0 builds a remote address from
 * the settings token; any other mode points at a file in the app's private files directory.
 * hasArchive treats a mode-1 file as available only when it exists with a plausible size, and
 * defers to BaseSource otherwise.
 */
package app.playlist2;

import android.net.Uri;

import app.playback.AppContext;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;

import java.io.File;

public final class ImageSource extends BaseSource {
    /**
     * 0 selects the token-built remote URI. 1 also enables the file-size check in hasArchive.
     */
    public final int kind;

    
    @Override
    public Uri buildUri() {
        int i = kind;

        switch (i) {
            case 0:
                {
                    String token = settings.token;
                    Uri uri = null;
                    // Without a token no URI is built, and null is returned.
                    if (token != null) {
                        UrlBuilder tokenBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-126029568391580L), true, null, 4);
                        UrlBuilder.appendSegment(tokenBuilder, StringDecoder.decode(-126102582835612L), false, 2);
                        UrlBuilder.appendSegment(tokenBuilder, StringDecoder.decode(-126119762704796L), false, 2);
                        UrlBuilder.appendSegment(tokenBuilder, token, false, 2);
                        UrlBuilder.appendSegment(tokenBuilder, StringDecoder.decode(-126158417410460L), false, 2);
                        uri = tokenBuilder.build();
                    }
                    return uri;
                }
            default:
                return Uri.fromFile(getLocalFile());
        }
    }

    public File getLocalFile() {
        File contextFilesDir = AppContext.getContext().getFilesDir();
        
        String urlPath = settings.url;
        if (urlPath == null) {
            // When no url is set, the file name is the settings id followed by a fixed suffix.
            urlPath = settings.id+StringDecoder.decode(-134361804945820L);
        }
        return new File(contextFilesDir, urlPath);
    }

    
    @Override
    public boolean hasArchive() {
        int i = kind;

        switch (i) {
            case 1:
                File file = getLocalFile();
                if (file.exists()) {
                    long length = file.length();
                    // Both bounds are exclusive. A 100-byte file is rejected and a 101-byte one
                    // accepted, as is anything below 100000000 bytes.
                    if (length > 100 && length < 100000000) {
                        return true;
                    }
                }
                return false;
            default:
                return super.hasArchive();
        }
    }
    
    public ImageSource(int type) {
        super(null, null, null, null, 15);
        
        kind = type;
    }
}

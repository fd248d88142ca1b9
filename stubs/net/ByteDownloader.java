// Stand-in for the Kotlin runtime's URL.readBytes(), under a generated name: all bytes of the URL.
package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ByteDownloader {
    private ByteDownloader() {
    }

    public static byte[] download(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }
}

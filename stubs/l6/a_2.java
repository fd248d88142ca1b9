/*
 * Stand-in for the Kotlin runtime's file tree walk, under a generated name: its iterator visits a
 * folder's contents before the folder itself (bottom-up).
 */
package l6;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class a_2 {
    public final File start;

    public a_2(File start) {
        this.start = start;
    }

    public final class b_2 extends e6.a_2 {
        private final Iterator<File> files;

        public b_2() {
            List<File> list = new ArrayList<>();
            collect(start, list);
            files = list.iterator();
        }

        private void collect(File file, List<File> list) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    collect(child, list);
                }
            }
            list.add(file);
        }

        @Override
        public boolean hasNext() {
            return files.hasNext();
        }

        @Override
        public Object next() {
            return files.next();
        }
    }
}

/*
 * The test has no assertions. It renders MainActivity at 360×720 dp in native graphics mode, so
 * drawing onto a Canvas yields real pixels rather than an empty bitmap, and it fails only if a
 * step throws.
 */
package com.selrerel.zhengcaitong;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.selrerel.zhengcaitong.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (mvn -q test -Dtest=Start): runs stubs/server, launches MainActivity, lets the first
 * requests answer and saves the screen to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView news = (ListView) a.findViewById(R.id.list_zixun);
        until(() -> news.getAdapter() != null && news.getAdapter().getCount() > 0);
        // Twenty rounds of 100 ms add about two seconds, and until is called with an always-true
        // condition in each round.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            until(() -> true);
        }
        View root = a.getWindow().getDecorView();
        // The size comes from the w360dp-h720dp qualifier. A zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The relative path resolves against the working directory. The target directory must
        // already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started: " + root.getWidth() + "x" + root.getHeight() + " screen saved to target/start.png");
    }
}

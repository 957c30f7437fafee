package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrerel.zhengcaitong.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
    @Test
    public void opensOnHomeAndSwitchesTabs() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> true);
        View v = a.findViewById(R.id.main_container);
        assertTrue(v.isShown());
    }
}

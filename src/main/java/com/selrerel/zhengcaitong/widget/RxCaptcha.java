/*
 * Draws an image captcha through one shared instance. The chained setters change settings that
 * persist for every later caller. Each into() picks a new random code from the chosen alphabet,
 * stores it in code and draws it onto a fresh bitmap for the ImageView. getCode() returns the code
 * from the most recent into(), made by whichever caller drew last.
 */
package com.selrerel.zhengcaitong.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import java.util.Random;

/**
 * 图形验证码：build()得到同一个实例，into()生成新验证码并画到ImageView上，getCode()取得它
 */
public class RxCaptcha {
    private static final RxCaptcha INSTANCE = new RxCaptcha();
    private final Random random = new Random();
    private int backColor = Color.WHITE;
    private int codeLength = 4;
    private int fontSize = 60;
    /**
     * Defaults to zero, so no noise lines are drawn unless lineNumber() is called.
     */
    private int lineNumber;
    private int width = 200;
    private int height = 70;
    private TYPE type = TYPE.NUMBER;
    /**
     * Empty until the first into(); it is overwritten on every later draw.
     */
    private String code = "";

    public enum TYPE {
        NUMBER("0123456789"), LETTER("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz"), CHARS("23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz");

        private final String chars;

        TYPE(String chars) {
            this.chars = chars;
        }
    }

    public static RxCaptcha build() {
        return INSTANCE;
    }

    public RxCaptcha backColor(int backColor) {
        this.backColor = backColor;
        return this;
    }

    public RxCaptcha codeLength(int codeLength) {
        this.codeLength = codeLength;
        return this;
    }

    public RxCaptcha fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public RxCaptcha lineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public RxCaptcha size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RxCaptcha type(TYPE type) {
        this.type = type;
        return this;
    }

    /**
     * Every call makes a new code and a new Bitmap, so the view's drawable changes even when the
     * settings have not.
     */
    public void into(ImageView imageView) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            sb.append(type.chars.charAt(random.nextInt(type.chars.length())));
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        paint.setFakeBoldText(true);
        // The width is split into codeLength + 1 slots, which leaves room for the jitter. With the
        // defaults, 200 / 5 gives step 40, so character 0 lands at x 20 plus 0 to 20, and
        // character 3 lands at x 140 plus 0 to 20.
        float step = (float) width / (codeLength + 1);
        for (int i = 0; i < codeLength; i++) {
            paint.setColor(randomColor());
            // The baseline sits at (height + fontSize) / 2, then rises by 0 to height / 4 pixels.
            // With the defaults that is 65 minus 0 to 17, so y falls between 48 and 65.
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.5f) + random.nextInt((int) step / 2 + 1),
                    (height + fontSize) / 2f - random.nextInt(height / 4 + 1), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < lineNumber; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        imageView.setImageBitmap(bitmap);
    }

    public String getCode() {
        return code;
    }

    /**
     * Each RGB channel is kept below 160, so text and lines always stay darker than the default
     * white background.
     */
    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}

package adslot;

import com.google.gson.Gson;

/**
 * An ad slot a web page asks for: kind ("banner" or "feed"), ad code, whether it is switched off,
 * where it goes (x, y in pixels from the page's top left) and, once shown, its measured size. Its
 * text form is the JSON the page reads back.
 */
public class CoinSpan {

    public String adType;
    public String adCode;
    public boolean disabled;
    public int x;
    public int y;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        // Only the size changes after showing; type, code and position stay as the page sent them.
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Each call builds a new Gson and writes all the public fields, including width and height
        // of 0 before setSize.
        return new Gson().toJson(this);
    }
}

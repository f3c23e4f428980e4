package com.drarerix.selfie.camera.plus1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

/**
 * Builds the collage tiles as ShapePolygon children of flayout. flayout and ct must be assigned
 * before any loadLayout call. Sizes come from flayout.getWidth() and getHeight(), which are 0
 * until flayout has been laid out, and every polygon would then collapse to a few pixels. Each
 * call only adds views and never removes the children of an earlier call.
 */
public class EditorActivity extends FragmentActivity implements
        PhotoView.OnPhotoListener {
    public static Context ct;
    /**
     * All insets are built from full20 (10) and half10 (5). half10 / 2 is 2 by integer division,
     * so full20 + half10 + half10 / 2 is 17 and half10 + half10 / 2 is 7.
     */
    private static int full20 = 10;
    /**
     * Static initializers run in textual order, so full20 must stay declared above this line for
     * half10 to come out as 5.
     */
    private static int half10 = full20/2;
    private static RelativeLayout flayout;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    /**
     * Splits flayout into two slanted columns. For a 600x800 flayout, layout1 is (10,10),
     * (295,10), (195,790), (10,790) inside a 300x800 box. layout2 sits in a 400x800 box shifted
     * right by 200, so its slanted edge runs from (305,10) to (205,790) in flayout terms, which
     * leaves a 10-pixel band parallel to layout1's edge.
     */
    public static void loadLayout39() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] allPoints1 = new PointF[] {
                new PointF(full20, full20), new PointF(flayout.getWidth() / 2 - half10, full20),
                new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),

                new PointF(full20, flayout.getHeight() - full20), new PointF(full20, full20) };
        // The width and height given here match the layout params below, and every point stays
        // inside them. If one changes, the other must change with it.
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth() / 2, flayout.getHeight());
        // Clears the will-not-draw flag so onDraw is called. A view with the flag set, as
        // ViewGroups have by default, draws nothing of its own.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        // Children draw in the order they are added, so a tile added later paints over an earlier
        // one where their boxes overlap.
        flayout.addView(layout1);

        PointF[] allPoints2 = new PointF[] {
                new PointF(flayout.getWidth() / 2 - flayout.getWidth() / 3 + half10, full20),
                new PointF(flayout.getWidth() * 2 / 3 - full20, full20),
                new PointF(flayout.getWidth() * 2 / 3 - full20, flayout.getHeight() - full20),

                new PointF(half10, flayout.getHeight() - full20),
                new PointF(flayout.getWidth() / 2 - flayout.getWidth() / 3 + half10, full20) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth() * 2 / 3,
                flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() * 2 / 3, flayout.getHeight()));
        flayout.addView(layout2);

        // The points above are local to this tile, so this offset of a third of the width moves
        // all of them right by that amount.
        layout2.setXY(flayout.getWidth() / 3, 0);

        // setLayerType only exists from API 11, so older devices would fail on the call without
        // this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Four triangles whose tips meet near the centre. For a 600x800 flayout, layout1 (top) is
     * (17,10), (583,10), (300,383). layout4 (right) in flayout terms is (307,400), (590,17),
     * (590,783). layout2 (bottom) is (300,407), (583,790), (17,790). layout3 (left) is (10,17),
     * (283,400), (10,783).
     */
    public static void loadLayout40() {
        flayout.setBackgroundColor(Color.WHITE);

        PointF[] allPoints1 = new PointF[] {
                // top
                new PointF(full20 + half10 + half10 / 2, full20),
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2, full20),
                // top middle
                new PointF(flayout.getWidth() / 2, flayout.getHeight() / (2) - half10 - half10 / 2),
                // top
                new PointF(full20 + half10 + half10 / 2, full20) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);

        PointF[] allPoints4 = new PointF[] {
        // middle middle
                new PointF(half10 + half10 / 2, flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - full20,
                        full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - full20,
                        flayout.getHeight() - full20 - half10 - half10 / 2),

                // middle middle
                new PointF(half10 + half10 / 2, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        // layout4's box is the right half, so local x 7 becomes 307 in flayout.
        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] allPoints2 = new PointF[] {
                // middle middle
                new PointF(flayout.getWidth() / 2, half10 + half10 / 2),
                // right
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2,
                        flayout.getHeight() / (2) - full20),

                // left
                new PointF(full20 + half10 + half10 / 2,
                        flayout.getHeight() / (2) - full20),
                // middle middle
                new PointF(flayout.getWidth() / 2, half10 + half10 / 2) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        // layout2's box is the lower half, so local y 7 becomes H/2 + 7.
        layout2.setXY(0, flayout.getHeight() / 2);

        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(full20, full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
                        flayout.getHeight() / 2),
                // bot left
                new PointF(full20, flayout.getHeight()
                        - (full20 + half10 + half10 / 2)),
                new PointF(full20, full20 + half10 + half10 / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        // layout3 keeps its local coordinates unchanged, covering the left half.
        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Builds layout1 (top triangle), layout4 (right half) and layout3 (left half) only. layout2 is
     * not assigned here, so the layer block below touches just those three.
     */
    public static void loadLayout41() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] allPoints1 = new PointF[] {
                // top
                new PointF(full20 + half10 + half10 / 2, full20),
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2, full20),
                // top middle
                new PointF(flayout.getWidth() / 2, flayout.getHeight() / (2) - half10 - half10 / 2),
                // top
                new PointF(full20 + half10 + half10 / 2, full20) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);

        PointF[] allPoints4 = new PointF[] {
                // middle left
                new PointF(half10, flayout.getHeight() / 2 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - full20, full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20),

                new PointF(half10, flayout.getHeight() - full20),
                new PointF(half10, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);
        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(full20, full20 + half10 + half10 / 2),
                // middle mid
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2
                        + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() - full20),
                // down left 2
                new PointF(full20, flayout.getHeight() - full20),

                new PointF(full20, full20 + half10), };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Builds layout1 and layout2 as the upper and lower half-height bands, and layout4 as a
     * right-half triangle. layout3 is not assigned here.
     */
    public static void loadLayout42() {
        flayout.setBackgroundColor(Color.WHITE);
        // top left
        PointF[] allPoints1 = new PointF[] {
                new PointF(full20, full20),
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2, full20),
                new PointF(flayout.getWidth() / 2 - half10 / 2, flayout.getHeight()
                        / (2) - (half10)),
                // bot left
                new PointF(full20, flayout.getHeight() / 2 - half10),
                // top left
                new PointF(full20, full20) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);
        // middle right
        PointF[] allPoints4 = new PointF[] {
        // middle middle
                new PointF(half10 + half10 / 2, flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - full20,
                        full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - full20,
                        flayout.getHeight() - full20 - half10 - half10 / 2),

                new PointF(half10 + half10 / 2, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] allPoints2 = new PointF[] {
                // top left
                new PointF(full20, half10),
                new PointF(flayout.getWidth() / (2) - half10 / 2, half10),
                // bot right
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2,
                        flayout.getHeight() / (2) - (full20)),
                // bot left
                new PointF(full20, flayout.getHeight() / 2 - full20),

                new PointF(full20, half10) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Builds layout4 (right half), layout2 (bottom triangle) and layout3 (left half). layout1 is
     * not assigned here.
     */
    public static void loadLayout43() {
        flayout.setBackgroundColor(Color.WHITE);

        // middle right
        PointF[] allPoints4 = new PointF[] {
                // top left
                new PointF(half10, full20),
                // top right
                new PointF(flayout.getWidth() / 2 - full20, full20),
                // bot right
                new PointF(flayout.getWidth() / (2) - full20,
                        flayout.getHeight() - full20 - half10 - half10 / 2),
                new PointF(half10, flayout.getHeight() / (2) - half10 - half10 / 2),
                // top left
                new PointF(half10, full20) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] allPoints2 = new PointF[] {
                new PointF(flayout.getWidth() / 2, half10 / 2),
                // right
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2,
                        flayout.getHeight() / (2) - full20),

                new PointF(full20 + half10 + half10 / 2,
                        flayout.getHeight() / (2) - full20),
                new PointF(flayout.getWidth() / 2, half10 / 2)

        };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);
        // top left
        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(full20, full20),
                // top middle left
                new PointF(flayout.getWidth() / 2 - half10, full20),
                new PointF(flayout.getWidth() / 2 - half10,
                        flayout.getHeight() / 2 - half10 - half10 / 2),
                new PointF(full20, flayout.getHeight() - full20 - half10 - half10 / 2),
                new PointF(full20, full20) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Builds layout1 and layout2 as the upper and lower half-height bands, and layout3 as a
     * left-half triangle. layout4 is not assigned here.
     */
    public static void loadLayout44() {
        flayout.setBackgroundColor(Color.WHITE);
        // top left
        PointF[] allPoints1 = new PointF[] {
                new PointF(full20 + half10 + half10 / 2, full20),
                // top right
                new PointF(flayout.getWidth() - (full20), full20),
                // bot right
                new PointF(flayout.getWidth() - (full20), flayout.getHeight() / 2 - (half10)),
                // bot mid 2
                new PointF(flayout.getWidth() / 2 + half10 / 2, flayout.getHeight()
                        / 2 - (half10)),
                new PointF(full20 + half10 + half10 / 2, full20) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);
        PointF[] allPoints2 = new PointF[] {
                new PointF(flayout.getWidth() / 2 + half10 / 2, half10),
                new PointF(flayout.getWidth() - (full20), half10),
                // bot right
                new PointF(flayout.getWidth() - (full20), flayout.getHeight() / 2 - (full20)),
                new PointF(full20 + half10 + half10 / 2, flayout.getHeight() / 2 - (full20)),
                new PointF(flayout.getWidth() / 2 + half10 / 2, half10) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);

        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(full20, full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
                        flayout.getHeight() / 2),
                // bot left
                new PointF(full20, flayout.getHeight()
                        - (full20 + half10 + half10 / 2)),
                new PointF(full20, full20 + half10 + half10 / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three triangles. layout1 and layout3 take the left and right halves, and layout2 spans the
     * full flayout, pointing down between them.
     */
    public static void loadLayout45() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] allPoints1 = new PointF[] {
                new PointF(full20, full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
                        flayout.getHeight() - full20),
                // bot left
                new PointF(full20, flayout.getHeight() - full20),
                new PointF(full20, full20 + half10 + half10 / 2) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout1);

        PointF[] allPoints2 = new PointF[] {
                new PointF(full20 + half10 + half10 / 2, full20),
                // top right
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2, full20),
                new PointF(flayout.getWidth() / 2, flayout.getHeight() - (full20) - half10
                        - half10 / 2),
                new PointF(full20 + half10 + half10 / 2, full20) };
        // Unlike the other tiles, this box is the whole of flayout. For 600x800 the points are
        // (17,10), (583,10), (300,783).
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(0, 0);

        PointF[] allPoints3 = new PointF[] {
                new PointF(flayout.getWidth() / 2 - full20, full20 + half10 + half10 / 2),
                // right
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20),

                // bot left 2
                new PointF(half10 + half10 / 2, flayout.getHeight() - full20),
                new PointF(flayout.getWidth() / 2 - full20,
                        full20 + half10 + half10 / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        // Shifts layout3's local points by half the width, so (290,17) lands at (590,17).
        layout3.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three triangles. layout1 is the top band, layout2 is full size and points left, and layout3
     * is the bottom band.
     */
    public static void loadLayout46() {
        flayout.setBackgroundColor(Color.WHITE);

        PointF[] allPoints1 = new PointF[] {
                // top left
                new PointF(full20, full20),
                // top right
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2, full20),
                // mid left
                new PointF(full20, flayout.getHeight() / 2 - (half10) - half10 / 2),
                // top left
                new PointF(full20, full20) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);
        PointF[] allPoints2 = new PointF[] {
                new PointF(full20 + half10 + half10 / 2, flayout.getHeight() / 2),
                // top right
                new PointF(flayout.getWidth() - (full20), full20 + half10 + half10 / 2),
                // bot right
                new PointF(flayout.getWidth() - (full20),
                        flayout.getHeight() - full20 - (half10) - half10 / 2),
                new PointF(full20 + half10 + half10 / 2, flayout.getHeight() / 2) };
        // Full-size box like layout2 in loadLayout45. For 600x800 its points are (17,400),
        // (590,17), (590,783).
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(0, 0);

        PointF[] allPoints3 = new PointF[] {
                new PointF(full20, half10 + half10 / 2),
                new PointF(flayout.getWidth() - (full20) - half10 - half10 / 2,
                        flayout.getHeight() / 2 - full20),
                new PointF(full20, flayout.getHeight() / (2) - (full20)),
                // left
                new PointF(full20, half10 + half10 / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth(), flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout3);

        layout3.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two halves with notches and a diamond between them. For 600x800, layout1's notch points at
     * (143,400) and layout2's at (457,400) in flayout terms, while the diamond spans (157,400) to
     * (433,400).
     */
    public static void loadLayout47() {
        flayout.setBackgroundColor(Color.WHITE);

        // left half, with a notch on its right edge for the centre diamond
        PointF[] allPoints1 = new PointF[] {
                new PointF(full20, full20),
                // top middle left
                new PointF(flayout.getWidth() / 2 - half10, full20),
                new PointF(flayout.getWidth() / 2 - half10,
                        flayout.getHeight() / 4 - half10 / 2),
                new PointF(flayout.getWidth() / 4 - half10 - half10 / 2,
                        flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() * 3
                        / (4) + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() - full20),
                new PointF(full20, flayout.getHeight() - full20),
                new PointF(full20, full20) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout1);

        // right half, with a notch on its left edge for the centre diamond
        PointF[] allPoints2 = new PointF[] {
                new PointF(half10, full20),
                new PointF(flayout.getWidth() / 2 - full20, full20),
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20),

                new PointF(half10, flayout.getHeight() - full20),
                new PointF(half10, flayout.getHeight() * 3 / (4) + half10 / 2),
                new PointF(flayout.getWidth() / (4) + half10 + half10 / 2,
                        flayout.getHeight() / 2),
                new PointF(half10, flayout.getHeight() / 4 - half10 / 2),
                new PointF(half10, full20) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth() / 2, flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(flayout.getWidth() / 2, 0);

        // centre diamond
        PointF[] allPoints3 = new PointF[] {
                new PointF(flayout.getWidth() / 4, half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
                        flayout.getHeight() / 4),
                new PointF(flayout.getWidth() / 4, flayout.getHeight() / 2 - half10
                        - half10 / 2),
                // star left
                new PointF(half10 + half10 / 2, flayout.getHeight() / 4),
                // star up
                new PointF(flayout.getWidth() / 4, half10 + half10 / 2) };
        // The diamond's box is a quarter of flayout's area. Its points are (W/4, 7), (W/2 - 7,
        // H/4), (W/4, H/2 - 7) and (7, H/4), which keeps a 7-pixel inset from each box edge.
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2,
                flayout.getHeight() / 2));
        // Added after both halves so the diamond paints over them where their boxes overlap.
        flayout.addView(layout3);

        // Centres the diamond box. For 600x800 the offset is (150,200), so its top tip lands at
        // (300,207).
        layout3.setXY(flayout.getWidth() / 4, flayout.getHeight() / 4);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}

/*
 * Robolectric checks of the editor's frame chooser: the five-page pager with its dots, the cells a
 * chosen frame builds, and the "new grid" button, which brings the pager back only after the user
 * confirms. Picking a frame hides the pager and adds a picture view to rlsave, and picking again
 * must replace that view rather than add another. The second test walks frames from every page and
 * checks that each cell's shape corners lie inside the frame and that the shape fills most of its
 * view.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** The frames pager, a frame's cells, and "new grid". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorGridTest {

	@Test
	public void aFrameFromThePagerBuildsItsCellsAndNewGridAsksFirst() {
		EditorActivity editor = Drive.openEditor();
		ViewPager pager = editor.findViewById(R.id.viewPagger);
		LinearLayout dots = editor.findViewById(R.id.llDots);
		// Five pages of twelve thumbnails cover the 60 frames, with one dot per page.
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(5, dots.getChildCount());
		// Dots are tagged with their page index, and only the current page's dot is selected.
		assertTrue(dots.findViewWithTag(0).isSelected());

		pager.setCurrentItem(2, false);
		Drive.idle();
		assertTrue(dots.findViewWithTag(2).isSelected());
		assertFalse(dots.findViewWithTag(0).isSelected());
		// Clicking a dot turns the pager to that page.
		dots.findViewWithTag(1).performClick();
		Drive.idle();
		assertEquals(1, pager.getCurrentItem());
		assertTrue(dots.findViewWithTag(1).isSelected());
		assertFalse(dots.findViewWithTag(2).isSelected());

		Drive.pickLayout(editor, 4);
		ViewGroup cells = Drive.cells(editor);
		assertEquals(3, cells.getChildCount());
		// The frame is Utils.width wide, and its picture is rendered at the frame's laid-out
		// width.
		assertEquals(Utils.width, cells.getLayoutParams().width);
		assertEquals(View.GONE, editor.findViewById(R.id.llpagger).getVisibility());
		GPUImageView picture = Drive.pictureView(editor);
		assertNotNull(picture.getCurrent());
		assertEquals(cells.getWidth(), picture.getCurrent().getWidth());

		editor.findViewById(R.id.btnSelectLayout).performClick();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		// Declining keeps the pager hidden, while confirming shows it again.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Drive.idle();
		assertEquals(View.GONE, editor.findViewById(R.id.llpagger).getVisibility());
		editor.findViewById(R.id.btnSelectLayout).performClick();
		ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Drive.idle();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.llpagger).getVisibility());

		Drive.pickLayout(editor, 1);
		assertEquals(1, cells.getChildCount());
		// Picking again leaves a single picture view rather than one per pick.
		assertEquals(1, countPictureViews(editor));
	}

	@Test
	public void layoutsFromEveryPartOfTheListBuildTheirCellsInsideTheFrame() {
		EditorActivity editor = Drive.openEditor();
		// Each pair is a frame number and its expected cell count, spread over all five pages.
		int[][] layoutAndCells = { { 1, 1 }, { 7, 3 }, { 15, 4 }, { 16, 4 }, { 17, 4 }, { 22, 4 }, { 25, 5 },
				{ 28, 5 }, { 33, 5 }, { 39, 2 }, { 48, 2 }, { 58, 1 }, { 60, 1 } };
		for (int[] expected : layoutAndCells) {
			// Picking a frame hides the pager, so the pager is shown again before each pick.
			editor.findViewById(R.id.llpagger).setVisibility(View.VISIBLE);
			Drive.pickLayout(editor, expected[0]);
			ViewGroup cells = Drive.cells(editor);
			assertEquals("cells of layout " + expected[0], expected[1], cells.getChildCount());
			for (int i = 0; i < cells.getChildCount(); i++) {
				View cell = cells.getChildAt(i);
				String where = "layout " + expected[0] + " cell " + i;
				// Non-polygon cells are checked as a square inset by 20 px and centred vertically.
				// A 200 x 300 cell gives corners (20, 70) and (180, 230).
				PointF[] corners = cell instanceof ShapePolygon ? ((ShapePolygon) cell)._points
						: new PointF[] { new PointF(20, cell.getHeight() / 2 - cell.getWidth() / 2 + 20),
								new PointF(cell.getWidth() - 20, cell.getHeight() / 2 + cell.getWidth() / 2 - 20) };
				float area = 0, right = 0, bottom = 0;
				for (int k = 0; k < corners.length; k++) {
					right = Math.max(right, corners[k].x);
					bottom = Math.max(bottom, corners[k].y);
					float x = cell.getX() + corners[k].x, y = cell.getY() + corners[k].y;
					// Each corner, offset by the cell's position, must lie inside the frame.
					assertTrue(where + " at " + x + "," + y, x >= 0 && y >= 0 && x <= cells.getWidth() && y <= cells.getHeight());
					PointF next = corners[(k + 1) % corners.length];
					// The shoelace sum accumulates twice the signed area of the polygon.
					area += corners[k].x * next.y - next.x * corners[k].y;
				}
				// The cell's view, which sizes its photo and the crop, is the size of its shape.
				assertTrue(where + " is " + cell.getWidth() + "x" + cell.getHeight() + " for a shape to " + right + "," + bottom,
						cell.getWidth() - right < cell.getWidth() / 4f && cell.getHeight() - bottom < cell.getHeight() / 4f);
				// A two-corner square sums to zero, so a circle is checked instead by having a
				// width greater than its two 20 px insets.
				assertTrue(where + " has an area", cell instanceof ShapeCircle ? cell.getWidth() > 40 : Math.abs(area) > 0);
			}
		}
	}

	private static int countPictureViews(EditorActivity editor) {
		ViewGroup rlsave = editor.findViewById(R.id.rlsave);
		int count = 0;
		for (int i = 0; i < rlsave.getChildCount(); i++) {
			if (rlsave.getChildAt(i) instanceof GPUImageView) {
				count++;
			}
		}
		return count;
	}
}

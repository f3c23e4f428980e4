/*
 * Robolectric checks of the editor's bottom lists: effects, background patterns and background
 * colours. Each test opens the editor through the menu, picks a frame with Drive.pickLayout, opens
 * a list with its button, then taps positions and reads back the GPUImageView picture and the
 * frame's background. FILTERS maps each position in the effects list to the filter class that
 * position must set, so its order has to match the list's. Thumbnails, patterns and colours are
 * compared against the app's own assets and string arrays.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.drarerix.selfie.camera.plus1.filter.IF1977Filter;
import com.drarerix.selfie.camera.plus1.filter.IFAmaroFilter;
import com.drarerix.selfie.camera.plus1.filter.IFBrannanFilter;
import com.drarerix.selfie.camera.plus1.filter.IFEarlybirdFilter;
import com.drarerix.selfie.camera.plus1.filter.IFHefeFilter;
import com.drarerix.selfie.camera.plus1.filter.IFHudsonFilter;
import com.drarerix.selfie.camera.plus1.filter.IFInkwellFilter;
import com.drarerix.selfie.camera.plus1.filter.IFLomoFilter;
import com.drarerix.selfie.camera.plus1.filter.IFLordKelvinFilter;
import com.drarerix.selfie.camera.plus1.filter.IFNashvilleFilter;
import com.drarerix.selfie.camera.plus1.filter.IFRiseFilter;
import com.drarerix.selfie.camera.plus1.filter.IFSierraFilter;
import com.drarerix.selfie.camera.plus1.filter.IFSutroFilter;
import com.drarerix.selfie.camera.plus1.filter.IFToasterFilter;
import com.drarerix.selfie.camera.plus1.filter.IFValenciaFilter;
import com.drarerix.selfie.camera.plus1.filter.IFWaldenFilter;
import com.drarerix.selfie.camera.plus1.filter.IFXprollFilter;
import com.drarerix.selfie.camera.plus1.filter.NoneFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/** The effects list, the background patterns and the background colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorEffectsTest {

	/** The filter each position of the effects list sets, 0 to 20. */
	private static final Class<?>[] FILTERS = { NoneFilter.class, IFAmaroFilter.class, IFBrannanFilter.class,
			IFXprollFilter.class, IFEarlybirdFilter.class, IFHefeFilter.class, IFHudsonFilter.class,
			IFInkwellFilter.class, IFLomoFilter.class, IFLordKelvinFilter.class, IFNashvilleFilter.class,
			IFRiseFilter.class, IFSierraFilter.class, IFSutroFilter.class, IFToasterFilter.class,
			IFValenciaFilter.class, IFWaldenFilter.class, IF1977Filter.class, GPUImageVignetteFilter.class,
			GPUImageLookupFilter.class, GPUImageMonochromeFilter.class };

	@Test
	public void anEffectFromTheListFiltersTheFramesPictureBehindTheBusyDialog() throws IOException {
		EditorActivity editor = Drive.openEditor();
		// Frame 4 builds three cells.
		Drive.pickLayout(editor, 4);
		HorizontalListView list = openList(editor, R.id.btnLoadEffects);
		// Opening the effects list also sets the panel's header text.
		assertEquals("Effects", ((TextView) editor.findViewById(R.id.tvthongbao)).getText().toString());
		String[] names = editor.getResources().getStringArray(R.array.effect_array);
		// All 21 effects are laid out as children at once, so each can be read by index.
		assertEquals(21, list.getChildCount());
		for (int k = 0; k < 21; k++) {
			View cell = list.getChildAt(k);
			assertEquals(names[k], ((TextView) cell.findViewById(R.id.text)).getText().toString());
			assertEquals(View.VISIBLE, cell.findViewById(R.id.rlicontext).getVisibility());
			Bitmap thumbnail = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.image)).getDrawable()).getBitmap();
			// Assets are numbered from 1 with two digits: position 0 is effect/effect_01.png and
			// position 20 is effect_21.png.
			assertTrue("thumbnail " + k, thumbnail.sameAs(Drive.asset(editor, String.format("effect/effect_%02d.png", k + 1))));
		}

		GPUImageView picture = Drive.pictureView(editor);
		// The loop applies effects 3 and 17 and then 0, the no-filter entry, so it ends by undoing
		// the filter.
		for (int k : new int[] { 3, 17, 0 }) {
			// The bitmap is kept from before the tap to prove that a new render replaced it.
			Bitmap before = picture.getCurrent();
			int dialogs = ShadowDialog.getShownDialogs().size();
			tap(list, k);
			assertSame("filter of effect " + k, FILTERS[k], picture.getFilter().getClass());
			// Each tap shows exactly one new dialog, which cannot be cancelled and has already
			// closed by the time idle returns.
			assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
			Dialog busy = ShadowDialog.getLatestDialog();
			assertFalse("the busy dialog can't be cancelled", shadowOf(busy).isCancelable());
			assertFalse(busy.isShowing());
			// A new picture object of unchanged width shows the frame was rendered again under the
			// filter.
			assertNotSame(before, picture.getCurrent());
			assertEquals(before.getWidth(), picture.getCurrent().getWidth());
		}
	}

	@Test
	public void everyPositionOfTheEffectListSetsItsOwnFilter() {
		EditorActivity editor = Drive.openEditor();
		// Frame 1 is enough here because only the filter class is checked.
		Drive.pickLayout(editor, 1);
		HorizontalListView list = openList(editor, R.id.btnLoadEffects);
		GPUImageView picture = Drive.pictureView(editor);
		// Every position is tapped in order, and each time the class that position sets is
		// checked.
		for (int k = 0; k < FILTERS.length; k++) {
			tap(list, k);
			assertSame("filter of effect " + k, FILTERS[k], picture.getFilter().getClass());
		}
	}

	@Test
	public void aPatternTilesTheFrameAndAColourFillsIt() throws IOException {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 4);
		ViewGroup frame = Drive.cells(editor);
		GPUImageView picture = Drive.pictureView(editor);

		HorizontalListView list = openList(editor, R.id.btnLoadPattern);
		// The pattern list holds four entries.
		assertEquals(4, list.getChildCount());
		// Positions 1 and 3 load pattern_02.png and pattern_04.png.
		for (int k : new int[] { 1, 3 }) {
			tap(list, k);
			BitmapDrawable background = (BitmapDrawable) frame.getBackground();
			Bitmap pattern = Drive.asset(editor, String.format("bgpattern/pattern_%02d.png", k + 1));
			assertTrue(background.getBitmap().sameAs(pattern));
			// The pattern repeats in both directions rather than stretching.
			assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());
			assertEquals(Shader.TileMode.REPEAT, background.getTileModeY());
			Bitmap shown = picture.getCurrent();
			for (int x = 0; x < shown.getWidth(); x++) {
				// Row 2 of the rendered picture repeats the pattern from the left edge. For a
				// pattern 50 px wide, x 120 matches pattern x 20.
				assertEquals("pattern " + k + " at " + x, pattern.getPixel(x % pattern.getWidth(), 2), shown.getPixel(x, 2));
			}
		}

		list = openList(editor, R.id.btnLoadColor);
		String[] colours = editor.getResources().getStringArray(R.array.color_array);
		// There is one list entry per colour string in color_array.
		assertEquals(colours.length, list.getChildCount());
		for (int k : new int[] { 3, 10 }) {
			tap(list, k);
			// The expected colour is parsed from the same array the list is built from.
			int colour = Color.parseColor(colours[k]);
			assertEquals(colour, ((ColorDrawable) frame.getBackground()).getColor());
			Bitmap shown = picture.getCurrent();
			// The picture is checked near two opposite corners, 2 px in from each edge, to show
			// the colour fills all of it.
			assertEquals(colour, shown.getPixel(2, 2));
			assertEquals(colour, shown.getPixel(shown.getWidth() - 3, shown.getHeight() - 3));
		}
	}

	private static HorizontalListView openList(EditorActivity editor, int button) {
		editor.findViewById(button).performClick();
		Drive.idle();
		// Each list button shows the rlcontrol panel, and rootlayout is the list inside that
		// panel.
		assertEquals(View.VISIBLE, editor.findViewById(R.id.rlcontrol).getVisibility());
		return editor.findViewById(R.id.rootlayout);
	}

	/** Taps item k of the list, as the list reports a tap to its item click listener. */
	private static void tap(HorizontalListView list, int k) {
		// The child, position and adapter id are passed just as a real tap would pass them, and
		// the idle lets the render work finish.
		list.performItemClick(list.getChildAt(k), k, list.getAdapter().getItemId(k));
		Drive.idle();
	}
}

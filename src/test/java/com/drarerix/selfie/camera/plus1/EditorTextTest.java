/*
 * Drives the editor's text panel under Robolectric and checks the text stickers it puts into the
 * imgtop container. Each test opens the editor through Drive with layout 1 and opens the panel. It
 * then edits by setting the field, tapping items of the colour and font lists, or tapping ok, and
 * calls Drive.idle() after each action so posted work has run before anything is asserted. A
 * sticker is found by scanning imgtop for PhotoView children. It is checked by comparing its
 * background bitmap with one rendered fresh by Utils.convertStringtoBitmap from the expected
 * words, colour and font.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.drarerix.selfie.camera.plus1.touch.PhotoView;

/** Text stickers from the text panel, edited through their handle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest {

	/**
	 * Font a new text sticker is expected to get when no font item is tapped.
	 */
	private static final String ROBOTO = "font/Roboto-Light.ttf";
	/**
	 * Looked up by its tag through fontIndex, so the test does not depend on where the font sits
	 * in the list.
	 */
	private static final String MONO = "font/DejaVuSansMono.ttf";
	private static final String RED = "#f44336"; // the fourth colour of the text panel

	@Test
	public void textIsAddedRecolouredChangedInFontEditedAndRemovedByEmptying() {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		EditText field = editor.findViewById(R.id.edttext);
		View panel = editor.findViewById(R.id.rltext);

		editor.findViewById(R.id.btnLoadTextFont).performClick();
		Drive.idle();
		assertEquals(View.VISIBLE, panel.getVisibility());
		// The field starts empty when the panel opens for a new text.
		assertEquals("", field.getText().toString());
		// Wider than the frame, so the sticker's width is expected to be capped at Utils.width
		// rather than follow the bitmap.
		String longText = "A line of text far wider than the frame";
		field.setText(longText);
		editor.findViewById(R.id.imgok).performClick();
		Drive.idle();
		PhotoView text = onlySticker(editor);
		String tag = (String) text.getTag();
		// The tag is text_ followed by digits; the same tag is used later with getPhotoView, which
		// must give back this sticker and, after removal, null.
		assertTrue(tag, tag.matches("text_\\d+"));
		assertEquals(50f, text.getX(), 0);
		assertEquals(50f, text.getY(), 0);
		assertShows(editor, text, longText, "#ffffff", ROBOTO);
		// Because the text overflows, the layout width equals Utils.width exactly; assertShows
		// only checks that it is at most that.
		assertEquals(Utils.width, text.getLayoutParams().width);

		// Reopening through the handle shows the panel again with the sticker's current words in
		// the field.
		openHandle(editor, text);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(longText, field.getText().toString());
		// Recolouring edits the sticker in place: the same PhotoView object stays the only sticker
		// and stays registered under its tag.
		tapItem(editor, R.id.hsvcolor, 3, R.id.image);
		assertSame(text, onlySticker(editor));
		assertSame(text, editor.getPhotoView(tag));
		assertShows(editor, text, longText, RED, ROBOTO);

		tapItem(editor, R.id.hsvfont, fontIndex(editor, MONO), R.id.text);
		assertSame(text, onlySticker(editor));
		assertShows(editor, text, longText, RED, MONO);

		field.setText("Hi");
		editor.findViewById(R.id.imgok).performClick();
		Drive.idle();
		assertSame(text, onlySticker(editor));
		assertShows(editor, text, "Hi", RED, MONO);
		// Short words fit, so the width now follows the bitmap instead of Utils.width.
		assertEquals(bitmapOf(text).getWidth(), text.getLayoutParams().width);

		openHandle(editor, text);
		assertEquals("Hi", field.getText().toString());
		// Emptying the field and confirming removes the sticker from imgtop and from the tag
		// lookup.
		field.setText("");
		editor.findViewById(R.id.imgok).performClick();
		Drive.idle();
		assertTrue(stickers(editor).isEmpty());
		assertNull(editor.getPhotoView(tag));
	}

	@Test
	public void blankTextAddsNothingWhileWordsAddFromAColourTap() {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		editor.findViewById(R.id.btnLoadTextFont).performClick();
		Drive.idle();
		EditText field = editor.findViewById(R.id.edttext);

		// Only spaces count as blank: a colour tap, a font tap and ok each add no sticker.
		field.setText("   ");
		tapItem(editor, R.id.hsvcolor, 3, R.id.image);
		tapItem(editor, R.id.hsvfont, 0, R.id.text);
		editor.findViewById(R.id.imgok).performClick();
		Drive.idle();
		assertTrue(stickers(editor).isEmpty());

		// The panel is reopened but ok is never tapped; with words in the field, a colour tap
		// alone creates the sticker in red and the default font.
		editor.findViewById(R.id.btnLoadTextFont).performClick();
		field.setText("Hey");
		tapItem(editor, R.id.hsvcolor, 3, R.id.image);
		assertShows(editor, onlySticker(editor), "Hey", RED, ROBOTO);
	}

	/** The sticker keeps the words, colour and font, and shows the words drawn in them. */
	private static void assertShows(EditorActivity editor, PhotoView sticker, String words, String colour, String font) {
		assertEquals(words, sticker.getStrText());
		assertEquals(colour, sticker.getStrColor());
		assertEquals(font, sticker.getStrFont());
		// The expected bitmap is rendered from the same inputs, and sameAs requires equal size,
		// config and pixels, so any change in drawing shows up.
		Bitmap expected = Utils.convertStringtoBitmap(words, Color.parseColor(colour),
				Typeface.createFromAsset(editor.getAssets(), font));
		assertTrue(words + " in " + colour + " " + font, expected.sameAs(bitmapOf(sticker)));
		assertTrue(sticker.getLayoutParams().width <= Utils.width);
	}

	/** A finger down and up on the sticker, then a tap on the edit handle it shows. */
	private static void openHandle(EditorActivity editor, PhotoView sticker) {
		long now = SystemClock.uptimeMillis();
		// Both events sit at (5, 5) inside the sticker and share a down time, 50 ms apart, so
		// together they form a short press rather than a drag.
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0);
		sticker.dispatchTouchEvent(down);
		sticker.dispatchTouchEvent(up);
		Drive.idle();
		View handle = null;
		// The edit handle is the child whose tag equals the sticker's own tag; if several match,
		// the last one is used.
		for (int i = 0; i < sticker.getChildCount(); i++) {
			if (sticker.getTag().equals(sticker.getChildAt(i).getTag())) {
				handle = sticker.getChildAt(i);
			}
		}
		assertTrue("no edit handle on the sticker", handle != null);
		handle.performClick();
		Drive.idle();
	}

	/** Taps the view viewId inside item index of the horizontal list listId of the text panel. */
	private static void tapItem(EditorActivity editor, int listId, int index, int viewId) {
		// Idles first so that any pending layout has run and the list's children exist before one
		// is picked by its zero-based index.
		Drive.idle();
		ViewGroup list = editor.findViewById(listId);
		// An index past the last child or a missing viewId gives null here and throws
		// NullPointerException.
		list.getChildAt(index).findViewById(viewId).performClick();
		Drive.idle();
	}

	/**
	 * Returns the zero-based position of the item whose text view is tagged with the font's asset
	 * path, and fails the test if no item matches.
	 */
	private static int fontIndex(EditorActivity editor, String font) {
		ViewGroup list = editor.findViewById(R.id.hsvfont);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (font.equals(list.getChildAt(i).findViewById(R.id.text).getTag())) {
				return i;
			}
		}
		throw new AssertionError("no " + font + " in the font list");
	}

	/**
	 * Only direct PhotoView children of imgtop count, in child order; an empty list means no
	 * sticker.
	 */
	private static List<PhotoView> stickers(EditorActivity editor) {
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		List<PhotoView> found = new ArrayList<>();
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			if (imgtop.getChildAt(i) instanceof PhotoView) {
				found.add((PhotoView) imgtop.getChildAt(i));
			}
		}
		return found;
	}

	/**
	 * Fails unless exactly one sticker exists, so every step that uses it also checks that no
	 * duplicate was added.
	 */
	private static PhotoView onlySticker(EditorActivity editor) {
		List<PhotoView> found = stickers(editor);
		assertEquals(1, found.size());
		return found.get(0);
	}

	/**
	 * Expects the background to be a BitmapDrawable; any other drawable throws ClassCastException.
	 */
	private static Bitmap bitmapOf(View sticker) {
		return ((BitmapDrawable) sticker.getBackground()).getBitmap();
	}
}

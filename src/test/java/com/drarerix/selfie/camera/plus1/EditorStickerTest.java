/*
 * Tests add stickers and sample texts from the horizontal list, then move, turn and scale them.
 * They do this by touches sent through imgtop and by the control panel's buttons. addFromList taps
 * a list item and returns imgtop's last child as the new PhotoView. touch builds one event with a
 * pointer for each x, y pair, and pinch uses fingers to place two pointers opposite each other
 * about a centre. The asserts pin down the editor's rules. The touched sticker comes to the front
 * and holds the only border. Panel buttons step by 10 degrees, 0.1 scale or 10 px, and change only
 * the selected sticker. A turn past 180 degrees wraps by 360, and a pinch keeps the scale between
 * 0.5 and 10.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.drarerix.selfie.camera.plus1.touch.ComponentFactory;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/** Stickers and sample texts, their touch gestures and the sticker control panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStickerTest {

	@Test
	public void aTouchedStickerIsMovedTurnedZoomedAndDeletedFromThePanel() throws IOException {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		ViewGroup frame = Drive.cells(editor);

		// Item 1 of the sticker list adds sticker_02.png.
		PhotoView sticker = addFromList(editor, R.id.btnLoadSticker, 1);
		assertEquals("Select lovely sticker for photo", text(editor, R.id.tvthongbao));
		Bitmap image = Drive.asset(editor, "sticker/sticker_02.png");
		assertTrue(((BitmapDrawable) sticker.getBackground()).getBitmap().sameAs(image));
		// Half the frame wide, with the height keeping the image's ratio in integer division. For
		// example, a 300 x 200 image in an 800 px frame becomes 400 x 266, placed at half the
		// frame's height.
		assertEquals(frame.getWidth() / 2, sticker.getWidth());
		assertEquals(sticker.getWidth() * image.getHeight() / image.getWidth(), sticker.getHeight());
		assertEquals(frame.getHeight() / 2, sticker.getTop());
		// Item 2 of the sample list adds sample_03.png, laid out last so it lies on top.
		PhotoView sample = addFromList(editor, R.id.btnLoadSample, 2);
		assertEquals("Select sample text for photo", text(editor, R.id.tvthongbao));
		assertTrue(((BitmapDrawable) sample.getBackground()).getBitmap().sameAs(Drive.asset(editor, "sample/sample_03.png")));
		assertSame(sample, imgtop.getChildAt(imgtop.getChildCount() - 1));

		// The sample lies over the sticker: touching it borders it, and a drag moves it half off.
		float x = sample.getX() + 10, y = sample.getY() + 10;
		touch(imgtop, MotionEvent.ACTION_DOWN, x, y);
		assertBordered(sample);
		// The panel hides while the finger drags and shows again when the finger lifts.
		touch(imgtop, MotionEvent.ACTION_MOVE, x + sample.getWidth() / 2f, y);
		assertEquals(View.GONE, editor.findViewById(R.id.rlstickercontrol).getVisibility());
		touch(imgtop, MotionEvent.ACTION_UP, x + sample.getWidth() / 2f, y);
		assertEquals("lifting the finger shows the panel", View.VISIBLE, editor.findViewById(R.id.rlstickercontrol).getVisibility());
		// The sample's position, turn and scale are kept to prove that later panel presses leave
		// it alone.
		float[] sampleState = state(sample);

		// The sample has moved half its width right, so the same point now hits only the sticker
		// below it.
		touch(imgtop, MotionEvent.ACTION_DOWN, x, y);
		assertSame("the touched sticker comes to the front", sticker, imgtop.getChildAt(imgtop.getChildCount() - 1));
		assertBordered(sticker);
		assertEquals("the border leaves the sample", 0, sample.getChildCount());
		touch(imgtop, MotionEvent.ACTION_UP, x, y);
		// No pick dialog appears, so the touch went to the sticker and not to the cell beneath it.
		assertNull("the sticker takes the touch, not the empty cell under it", ShadowAlertDialog.getLatestAlertDialog());

		float left = sticker.getX(), top = sticker.getY();
		// Each button is pressed once one way and twice the other, so the value ends one step on
		// the other side of where it started.
		click(editor, R.id.btnrotateright);
		assertEquals(10f, sticker.getRotation(), 0.001f);
		click(editor, R.id.btnrotateleft);
		click(editor, R.id.btnrotateleft);
		assertEquals(-10f, sticker.getRotation(), 0.001f);
		click(editor, R.id.btnzoomin);
		assertEquals(1.1f, sticker.getScaleX(), 0.001f);
		assertEquals(1.1f, sticker.getScaleY(), 0.001f);
		click(editor, R.id.btnzoomout);
		click(editor, R.id.btnzoomout);
		assertEquals(0.9f, sticker.getScaleX(), 0.001f);
		click(editor, R.id.btnleft);
		assertEquals(left - 10, sticker.getX(), 0.001f);
		click(editor, R.id.btnright);
		click(editor, R.id.btnright);
		assertEquals(left + 10, sticker.getX(), 0.001f);
		click(editor, R.id.btnup);
		assertEquals(top - 10, sticker.getY(), 0.001f);
		click(editor, R.id.btndown);
		click(editor, R.id.btndown);
		assertEquals(top + 10, sticker.getY(), 0.001f);
		assertArrayEquals(sampleState, state(sample), 0f);

		// Delete removes the sticker from imgtop and from the editor's "sticker" lookup, while the
		// sample stays.
		click(editor, R.id.btndeleteSticker);
		assertEquals(-1, imgtop.indexOfChild(sticker));
		assertNull("deleted from the list of stickers", editor.getPhotoView("sticker"));
		assertSame(sample, editor.getPhotoView("sample"));
		assertEquals(View.GONE, editor.findViewById(R.id.rlstickercontrol).getVisibility());

		// With no sticker selected, these buttons change nothing on the remaining sample,
		// including delete.
		for (int button : new int[] { R.id.btnrotateright, R.id.btnzoomin, R.id.btnleft, R.id.btndown,
				R.id.btndeleteSticker }) {
			click(editor, button);
		}
		assertArrayEquals(sampleState, state(sample), 0f);
		assertTrue(imgtop.indexOfChild(sample) >= 0);
	}

	@Test
	public void aDragMovesAStickerAndAPinchScalesAndTurnsIt() {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		PhotoView sticker = addFromList(editor, R.id.btnLoadSticker, 0);

		float x = sticker.getX() + sticker.getWidth() / 2f, y = sticker.getY() + sticker.getHeight() / 2f;
		touch(imgtop, MotionEvent.ACTION_DOWN, x, y);
		// Ten moves of (3, 2) add up to a drag of (30, 20), which the sticker's translation must
		// match exactly.
		for (int i = 1; i <= 10; i++) {
			touch(imgtop, MotionEvent.ACTION_MOVE, x + 3 * i, y + 2 * i);
		}
		touch(imgtop, MotionEvent.ACTION_UP, x + 30, y + 20);
		assertEquals(30f, sticker.getTranslationX(), 0.01f);
		assertEquals(20f, sticker.getTranslationY(), 0.01f);
		assertBordered(sticker);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.rlstickercontrol).getVisibility());

		// The fingers part from 100 to 200 px and turn by 30 degrees about the sticker's middle.
		x += 30;
		y += 20;
		pinch(imgtop, x, y, 100, 200, 0, 30);
		// The span doubling from 100 to 200 gives scale 2, and the 30-degree turn becomes the
		// rotation. The middle stays put to within 0.5 px.
		assertEquals(2f, sticker.getScaleX(), 0.01f);
		assertEquals(2f, sticker.getScaleY(), 0.01f);
		assertEquals(30f, sticker.getRotation(), 0.1f);
		assertEquals(x, sticker.getX() + sticker.getWidth() / 2f, 0.5f);
		assertEquals(y, sticker.getY() + sticker.getHeight() / 2f, 0.5f);

		// A view from the factory keeps its plain listener, with no handles, until setListener.
		PhotoView plain = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, editor);
		imgtop.addView(plain, new RelativeLayout.LayoutParams(50, 50));
		Drive.idle();
		touch(imgtop, MotionEvent.ACTION_DOWN, 10, 10);
		touch(imgtop, MotionEvent.ACTION_MOVE, 30, 10);
		touch(imgtop, MotionEvent.ACTION_UP, 30, 10);
		assertEquals(20f, plain.getTranslationX(), 0.01f);
	}

	@Test
	public void theAngleWrapsPast180AndThePinchKeepsTheScaleWithinHalfAndTen() {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		PhotoView sticker = addFromList(editor, R.id.btnLoadSticker, 0);
		float x = sticker.getX() + sticker.getWidth() / 2f, y = sticker.getY() + sticker.getHeight() / 2f;
		// A tap selects the sticker, so the panel buttons act on it.
		touch(imgtop, MotionEvent.ACTION_DOWN, x, y);
		touch(imgtop, MotionEvent.ACTION_UP, x, y);

		for (int i = 0; i < 18; i++) {
			click(editor, R.id.btnrotateright);
		}
		assertEquals(180f, sticker.getRotation(), 0.001f);
		click(editor, R.id.btnrotateright);
		assertEquals(-170f, sticker.getRotation(), 0.001f);
		click(editor, R.id.btnrotateleft);
		click(editor, R.id.btnrotateleft);
		assertEquals(170f, sticker.getRotation(), 0.001f);

		// Turning the fingers by 20 degrees takes 170 past 180 too.
		pinch(imgtop, x, y, 50, 50, 0, 20);
		assertEquals(-170f, sticker.getRotation(), 0.1f);
		// The span going from 20 to 400 asks for 20 times the scale and is held at 10. Going back
		// from 400 to 20 takes 10 down to the lower bound of 0.5.
		pinch(imgtop, x, y, 20, 400, 0, 0);
		assertEquals(10f, sticker.getScaleX(), 0.001f);
		pinch(imgtop, x, y, 400, 20, 0, 0);
		assertEquals(0.5f, sticker.getScaleX(), 0.001f);
	}

	/** Opens the list of button and taps item k, which adds a sticker; returns it, laid out. */
	private static PhotoView addFromList(EditorActivity editor, int button, int k) {
		editor.findViewById(button).performClick();
		Drive.idle();
		HorizontalListView list = editor.findViewById(R.id.rootlayout);
		// The click goes through the list's own item-click path, with the item's view, position
		// and id.
		list.performItemClick(list.getChildAt(k), k, list.getAdapter().getItemId(k));
		Drive.idle();
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		// The new sticker is imgtop's last child.
		return (PhotoView) imgtop.getChildAt(imgtop.getChildCount() - 1);
	}

	private static void assertBordered(PhotoView sticker) {
		// The border is the sticker's only child, an ImageView made from R.drawable.bodertmp.
		assertEquals(1, sticker.getChildCount());
		ImageView border = (ImageView) sticker.getChildAt(0);
		assertEquals(R.drawable.bodertmp, shadowOf(border.getDrawable()).getCreatedFromResId());
	}

	private static float[] state(View sticker) {
		return new float[] { sticker.getX(), sticker.getY(), sticker.getRotation(), sticker.getScaleX(), sticker.getScaleY() };
	}

	/**
	 * Two fingers about (x, y) part from span0 to span1 px and turn from angle0 to angle1 degrees
	 * over ten moves, the events going through the stickers' parent as the screen sends them.
	 */
	private static void pinch(ViewGroup parent, float x, float y, float span0, float span1, float angle0, float angle1) {
		// The second pointer's index is shifted into the action bits, as POINTER_DOWN and
		// POINTER_UP require.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		float[] at = fingers(x, y, span0, angle0);
		// The first finger goes down alone, then the second joins. The second lifts before the
		// first, in the order a screen reports them.
		touch(parent, MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(parent, MotionEvent.ACTION_POINTER_DOWN | second, at);
		for (int i = 1; i <= 10; i++) {
			// Span and angle move linearly over ten steps. For example, a span from 100 to 200 is
			// 150 at step 5.
			at = fingers(x, y, span0 + (span1 - span0) * i / 10, angle0 + (angle1 - angle0) * i / 10);
			touch(parent, MotionEvent.ACTION_MOVE, at);
		}
		touch(parent, MotionEvent.ACTION_POINTER_UP | second, at);
		touch(parent, MotionEvent.ACTION_UP, at[0], at[1]);
	}

	private static float[] fingers(float x, float y, float span, float degrees) {
		// The two fingers sit span apart, opposite each other about (x, y). For example, a span of
		// 100 at 0 degrees gives (x - 50, y) and (x + 50, y).
		float dx = (float) (span / 2 * Math.cos(Math.toRadians(degrees)));
		float dy = (float) (span / 2 * Math.sin(Math.toRadians(degrees)));
		return new float[] { x - dx, y - dy, x + dx, y + dy };
	}

	/** Sends one event with a pointer (ids 0, 1, ...) at each x, y pair through parent. */
	private static void touch(ViewGroup parent, int action, float... xy) {
		// The xy values come in pairs, one pair per pointer.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		long now = SystemClock.uptimeMillis();
		// The event is marked as a touchscreen source with precision 1. Both times are now, since
		// only each event's own effect matters.
		MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
		parent.dispatchTouchEvent(event);
		// Recycled after dispatch because obtain takes events from a shared pool; idling then runs
		// any posted work.
		event.recycle();
		Drive.idle();
	}

	private static void click(EditorActivity editor, int button) {
		editor.findViewById(button).performClick();
		Drive.idle();
	}

	private static String text(EditorActivity editor, int id) {
		return ((TextView) editor.findViewById(id)).getText().toString();
	}
}

/*
 * Drives FirstActivity end to end under Robolectric, answering each pending picker request with a
 * file from the project's drawables. The helpers read state through views and shadows and compare
 * image views by their top-left pixel only. The one test walks a fixed order: licence dialog,
 * cancelled pick, picks with strength and style changes, then a save.
 */
package com.example.sketchphotomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.*;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
  FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
  SeekBar range = activity.findViewById(R.id.range);

  int shown(int id) {
    return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
  }

  int resource() {
    return shadowOf(((ImageView) activity.findViewById(R.id.imgProfile)).getDrawable()).getCreatedFromResId();
  }

  void showing(int id) {
    assertEquals(shown(id), shown(R.id.imgProfile));
  }

  void drag() {
    shadowOf(range).getOnSeekBarChangeListener().onStopTrackingTouch(range);
  }

  void click(int id) {
    activity.findViewById(id).performClick();
  }

  void pick(int result) {
    // Each pick expects the loading placeholder while the picker is pending; result is -1
    // (RESULT_OK) or 0 (RESULT_CANCELED).
    assertEquals(R.drawable.loading, resource());
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, result,
        new Intent().setData(Uri.fromFile(new File("src/main/res/drawable/select.png"))));
  }

  @Test
  public void pickStyleStrengthAndSave() {
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    // With no photo yet, the save click is expected to start the picker.
    click(R.id.save);
    pick(0);
    assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.select, resource());

    click(R.id.gallery);
    pick(-1);
    range.setProgress(0);
    drag();
    assertNotEquals(shown(R.id.img1), shown(R.id.imgProfile));

    click(R.id.gallery);
    pick(-1);
    // A new pick resets strength to 100 and selects style 1 again.
    assertEquals(100, range.getProgress());
    assertNotEquals(shown(R.id.img1), shown(R.id.img10));
    showing(R.id.img1);
    click(R.id.img4);
    showing(R.id.img4);

    click(R.id.gallery);
    pick(-1);
    drag();
    showing(R.id.img1);
    click(R.id.save);
    assertEquals(1, activity.getExternalFilesDir("Pictures").list().length);
  }
}

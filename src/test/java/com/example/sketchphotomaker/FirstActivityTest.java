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

  int shown(int id) {
    return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
  }

  int resource() {
    return shadowOf(((ImageView) activity.findViewById(R.id.imgProfile)).getDrawable()).getCreatedFromResId();
  }

  void click(int id) {
    activity.findViewById(id).performClick();
  }

  void pick(int result) {
    assertEquals(R.drawable.loading, resource());
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, result,
        new Intent().setData(Uri.fromFile(new File("src/main/res/drawable/select.png"))));
  }

  @Test
  public void pickStyleStrengthAndSave() {
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    click(R.id.save);
    pick(0);
    assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.select, resource());

    click(R.id.gallery);
    pick(-1);
    SeekBar range = activity.findViewById(R.id.range);
    range.setProgress(0);
    shadowOf(range).getOnSeekBarChangeListener().onStopTrackingTouch(range);
    assertNotEquals(shown(R.id.img1), shown(R.id.imgProfile));

    click(R.id.gallery);
    pick(-1);
    assertEquals(100, range.getProgress());
    assertNotEquals(shown(R.id.img1), shown(R.id.img10));
    assertEquals(shown(R.id.img1), shown(R.id.imgProfile));
    click(R.id.img4);
    assertEquals(shown(R.id.img4), shown(R.id.imgProfile));
    click(R.id.save);
    assertEquals(1, activity.getExternalFilesDir("Pictures").list().length);
  }
}

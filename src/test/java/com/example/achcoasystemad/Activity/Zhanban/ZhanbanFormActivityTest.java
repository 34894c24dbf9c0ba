/*
 * Drives ZhanbanFormActivity under Robolectric: each test opens the form with a fixed employee
 * number, acts on its bound views, and checks toasts, dialogs, started activities and whether the
 * activity is finishing. Picker dialogs are reached through ShadowDialog and searched by view type
 * or button text, and camera replies are fed back through the activity's shadow. Taps within a
 * second of an accepted tap are dropped, so the order of taps and looper idles matters.
 */
package com.example.achcoasystemad.Activity.Zhanban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.achcoasystemad.Utils.F;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZhanbanFormActivityTest {

    /**
     * F.empno is set before building because the form shows the signed-in number as the entry
     * person; setup() runs create, start and resume so the views are bound and visible.
     */
    private ZhanbanFormActivity open(Intent intent) {
        F.empno = "E1001";
        return Robolectric.buildActivity(ZhanbanFormActivity.class, intent).setup().get();
    }

    private ZhanbanFormActivity open() {
        return open(new Intent());
    }

    /**
     * Takes Object because DateFormat.format accepts a Date or a Number of epoch milliseconds, and
     * DatePicker's min and max dates are longs.
     */
    private static String day(Object date) {
        return new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /** Finds the first view of the given type, or the button with the given text, under root. */
    private static <V extends View> V find(View root, Class<V> type, String text) {
        // Depth-first and pre-order: the root is tested before its children and the first match
        // wins. A non-null text casts to TextView, so text may only be given with TextView types;
        // with null, only the type counts.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Button extends TextView, so the text search finds the dialog's 确定 button anywhere in its
     * window.
     */
    private static View confirmButton(Dialog dialog) {
        return find(dialog.getWindow().getDecorView(), TextView.class, "确定");
    }

    /**
     * Fills every required field with valid values; posun is the damaged count, so "0" submits
     * without a photo while "2" is refused until one is taken.
     */
    private static void fill(ZhanbanFormActivity a, String posun) {
        a.etKehuCode.setText("K01");
        a.etKehuName.setText("客户甲");
        a.tvCarNumber.setText("苏A12345");
        a.etShiyongCount.setText("10");
        a.etHegeCount.setText("8");
        a.etPosunCount.setText(posun);
        a.etJushouCount.setText("0");
    }

    /**
     * Tapping the photo must start a camera capture for result; the reply carries the bitmap in
     * the data extra, as ACTION_IMAGE_CAPTURE thumbnails do, with the given result code.
     */
    private static void takePhoto(ZhanbanFormActivity a, int result, Bitmap bitmap) {
        a.ivPhoto.performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        shadowOf(a).receiveResult(request, result, new Intent().putExtra("data", bitmap));
    }

    /**
     * A new bitmap on each call, so assertSame can tell one photo from another.
     */
    private static Bitmap photo() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void opensWithDefaults() {
        // Empty inputdate and customername extras behave like absent ones: today's date and an
        // empty name.
        ZhanbanFormActivity a = open(new Intent().putExtra("inputdate", "").putExtra("customername", ""));
        assertEquals("填写栈板登记单", a.toolbarTitle.getText().toString());
        assertNotNull(a.getSupportActionBar());
        assertEquals("1200mmL*1000mmW*150mmH", a.tvZhanbanGuige.getText().toString());
        assertEquals("E1001", a.tvLuruPerson.getText().toString());
        assertEquals(day(new Date()), a.tvLuruDate.getText().toString());
        assertEquals("", a.etKehuName.getText().toString());
        assertEquals("", a.tvCarNumber.getText().toString());
    }

    @Test
    public void extrasFillTheForm() {
        ZhanbanFormActivity a = open(new Intent().putExtra("inputdate", "2026/01/05")
                .putExtra("customername", "客户乙").putExtra("carnumber", "苏B67890"));
        assertEquals("2026/01/05", a.tvLuruDate.getText().toString());
        assertEquals("客户乙", a.etKehuName.getText().toString());
        assertEquals("苏B67890", a.tvCarNumber.getText().toString());
    }

    @Test
    public void backClosesTheForm() {
        ZhanbanFormActivity a = open();
        a.btBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedDateIsWritten() {
        ZhanbanFormActivity a = open();
        a.tvLuruDate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class, null);
        // The picker's range must run from today to 31 December of next year.
        Calendar last = Calendar.getInstance();
        last.set(last.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        assertEquals(day(last.getTime()), day(picker.getMaxDate()));
        assertEquals(day(new Date()), day(picker.getMinDate()));
        // Calendar.MARCH is the zero-based month 2, and the form must write it as 03, giving next
        // year followed by /03/07.
        picker.updateDate(last.get(Calendar.YEAR), Calendar.MARCH, 7);
        confirmButton(dialog).performClick();
        assertEquals(last.get(Calendar.YEAR) + "/03/07", a.tvLuruDate.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickedCarNumberIsWritten() {
        ZhanbanFormActivity a = open();
        a.ivCarNumber.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertNotNull(find(content, TextView.class, "请选择车牌号码"));
        NumberPicker wheel = find(content, NumberPicker.class, null);
        wheel.setValue(2);
        confirmButton(dialog).performClick();
        assertEquals("苏C11111", a.tvCarNumber.getText().toString());
    }

    @Test
    public void photoShowsAndCancelKeepsIt() {
        ZhanbanFormActivity a = open();
        Bitmap taken = photo();
        takePhoto(a, Activity.RESULT_OK, taken);
        Drawable shown = a.ivPhoto.getDrawable();
        assertSame(taken, ((BitmapDrawable) shown).getBitmap());

        // Moves the clock two seconds on, so the second tap on the photo is not dropped as a
        // repeat of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        takePhoto(a, Activity.RESULT_CANCELED, photo());
        // A cancelled capture leaves the earlier photo's drawable in place.
        assertSame(shown, a.ivPhoto.getDrawable());
    }

    @Test
    public void submitSucceedsWhenComplete() {
        ZhanbanFormActivity a = open();
        fill(a, "0");
        a.btApply.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitStopsAtFirstEmptyField() {
        ZhanbanFormActivity a = open();
        fill(a, "0");
        // A name of only spaces counts as empty; the refusal count is emptied too, so getting the
        // name's message shows the name is checked first and checking stops at the first empty
        // field.
        a.etKehuName.setText("   ");
        a.etJushouCount.setText("");
        a.btApply.performClick();
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void damagedPalletsNeedAPhoto() {
        ZhanbanFormActivity a = open();
        fill(a, "2");
        a.btApply.performClick();
        assertEquals("破损数量不为0时，必须拍照", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        takePhoto(a, Activity.RESULT_OK, photo());
        // Keeps this second submit tap outside the one-second window started by the refused tap
        // above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.btApply.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void repeatedTapIsIgnored() {
        ZhanbanFormActivity a = open();
        // Two taps at the same instant: only the first is accepted and, on the empty form, shows a
        // validation toast.
        a.btApply.performClick();
        a.btApply.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // A gap of exactly one second is enough, so the third tap is accepted and shows a second
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.btApply.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void unbindClearsFieldsOnce() {
        ZhanbanFormActivity a = open();
        // Binding again yields an Unbinder; unbinding nulls the bound fields, and a second unbind
        // on the same Unbinder throws.
        Unbinder unbinder = ButterKnife.bind(a);
        assertNotNull(a.btApply);
        unbinder.unbind();
        assertNull(a.ib);
        assertNull(a.toolbar);
        assertNull(a.btApply);
        IllegalStateException e = assertThrows(IllegalStateException.class, unbinder::unbind);
        assertEquals("Bindings already cleared.", e.getMessage());
    }
}

/*
 * Connects each annotated field of ZhanbanFormActivity to its view in the inflated layout and
 * later clears those references. ButterKnife.bind in the activity's onCreate creates this binding,
 * whose constructor looks up each view by id under a root view. unbind reverses that by nulling
 * the same fields, and can run only once per binding.
 */
package com.example.achcoasystemad.Activity.Zhanban;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class ZhanbanFormActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null on unbind, which also marks the
   * binding as already cleared.
   */
  private ZhanbanFormActivity target;

  public ZhanbanFormActivity_ViewBinding(ZhanbanFormActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception when the id is missing or the view is not of the stated
   * class; the quoted field name is there to name the field in that error.
   */
  public ZhanbanFormActivity_ViewBinding(ZhanbanFormActivity target, View source) {
    this.target = target;

    // The order of these lookups does not matter; each one finds its own view by id and sets its
    // own field.
    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTableCompany = Utils.findRequiredViewAsType(source, R.id.tv_tableCompany, "field 'tvTableCompany'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_tableName, "field 'tvTableName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvZhanbanGuige = Utils.findRequiredViewAsType(source, R.id.tv_zhanbanGuige, "field 'tvZhanbanGuige'", TextView.class);
    target.tvLuruDate = Utils.findRequiredViewAsType(source, R.id.tv_luruDate, "field 'tvLuruDate'", TextView.class);
    target.ivLuruDate = Utils.findRequiredViewAsType(source, R.id.iv_luruDate, "field 'ivLuruDate'", ImageView.class);
    target.tvLuruPerson = Utils.findRequiredViewAsType(source, R.id.tv_luruPerson, "field 'tvLuruPerson'", TextView.class);
    target.etKehuCode = Utils.findRequiredViewAsType(source, R.id.et_kehuCode, "field 'etKehuCode'", EditText.class);
    target.etKehuName = Utils.findRequiredViewAsType(source, R.id.et_kehuName, "field 'etKehuName'", EditText.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
    target.ivCarNumber = Utils.findRequiredViewAsType(source, R.id.iv_carNumber, "field 'ivCarNumber'", ImageView.class);
    target.etShiyongCount = Utils.findRequiredViewAsType(source, R.id.et_shiyongCount, "field 'etShiyongCount'", EditText.class);
    target.etHegeCount = Utils.findRequiredViewAsType(source, R.id.et_hegeCount, "field 'etHegeCount'", EditText.class);
    target.etPosunCount = Utils.findRequiredViewAsType(source, R.id.et_posunCount, "field 'etPosunCount'", EditText.class);
    target.etJushouCount = Utils.findRequiredViewAsType(source, R.id.et_jushouCount, "field 'etJushouCount'", EditText.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.btApply = Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'btApply'", Button.class);
  }

  /**
   * Releases the view references after the screen is done so the activity no longer holds its
   * views.
   */
  @Override
  public void unbind() {
    ZhanbanFormActivity target = this.target;
    // A second call finds target already null and throws, so one binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call fails at the check
    // above even though the local copy is still used below.
    this.target = null;

    // Each of the 24 fields set in the constructor is nulled here; a field added to the
    // constructor also needs a matching line in this list.
    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.tvTableCompany = null;
    target.tvTableName = null;
    target.tvStatus = null;
    target.tvZhanbanGuige = null;
    target.tvLuruDate = null;
    target.ivLuruDate = null;
    target.tvLuruPerson = null;
    target.etKehuCode = null;
    target.etKehuName = null;
    target.tvCarNumber = null;
    target.ivCarNumber = null;
    target.etShiyongCount = null;
    target.etHegeCount = null;
    target.etPosunCount = null;
    target.etJushouCount = null;
    target.ivPhoto = null;
    target.llPhoto = null;
    target.btApply = null;
  }
}

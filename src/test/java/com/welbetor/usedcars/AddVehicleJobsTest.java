/*
 * Drives the dealer's vehicle form and its claim-record screen through Robolectric, then checks
 * the rows the per-test server stored. Each test logs in dealer 10001 and opens a screen. It then
 * uses the private helpers to fill the pickers, the plate keyboard, the option rows and the photo
 * tiles, in the order the form checks them. Photo picks and row lookups come from DealerJobsTest,
 * and click, await and follow come from AppTestCase, so every tap waits for pending answers before
 * and after it. The claim screen's result is handed back to the form by hand, because the two
 * activities are built separately.
 */
package com.welbetor.usedcars;

import static com.welbetor.usedcars.DealerJobsTest.pickPhoto;
import static com.welbetor.usedcars.DealerJobsTest.row;
import static com.welbetor.usedcars.DealerJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.parkingwang.keyboard.view.KeyboardView;
import com.welbetor.usedcars.adapter.AddCartParaAdapter;
import com.welbetor.usedcars.adapter.AdditionVehicleAdapter;
import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.ui.activity.AdditionVehicleActivity2;
import com.welbetor.usedcars.ui.activity.ClaimRecordActivity;
import com.welbetor.usedcars.ui.activity.SubmitResultActivity;
import com.welbetor.usedcars.ui.activity.VehicleDealerManagementctivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Row;

/** J63 add and edit a vehicle in three steps, J65 its insurance claim records. */
public class AddVehicleJobsTest extends AppTestCase {
    /**
     * Seventeen characters, the length the form checks before anything else; an empty field gives
     * the first refusal toast in newVehicleFormRefusesMissingFields.
     */
    private static final String VIN = "LFV3A23C8N3123456";

    private View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private void confirmPicker() {
        // The app's option pickers are the latest dialog. Tapping the OK view accepts whatever the
        // wheel currently shows, without turning it.
        click(((ModalDialog) ShadowDialog.getLatestDialog()).getOkView());
    }

    private void confirmDate(FragmentActivity a) {
        // The date dialog is a fragment tagged YearsMonthDaySelectDialog, and its view exists only
        // once the fragment transaction has run, so both are checked. Confirming keeps the wheel's
        // default date.
        await("the date picker", () -> fragment(a, "YearsMonthDaySelectDialog") != null && fragment(a, "YearsMonthDaySelectDialog").getView() != null);
        click(fragment(a, "YearsMonthDaySelectDialog").requireView().findViewById(R.id.tv_confirm));
    }

    /** Types the plate on the plate keyboard and presses its OK key. */
    private void typePlate(FragmentActivity a, String plate) {
        String tag = "LicensePlateNumberSelectDialog";
        // Waits until the dialog is shown and its keyboard has a key for the plate's first
        // character, so the first tap has a target.
        await("the plate keyboard", () -> fragment(a, tag) != null && ((DialogFragment) fragment(a, tag)).getDialog() != null
                && findKey(((DialogFragment) fragment(a, tag)).requireDialog().getWindow().getDecorView(), plate.substring(0, 1)) != null);
        View window = ((DialogFragment) fragment(a, tag)).requireDialog().getWindow().getDecorView();
        // Runs length + 1 times. For "粤A12345" (seven characters), i goes from 0 to 6 for the
        // characters, and at i == 7 it taps the "确定" key.
        for (int i = 0; i <= plate.length(); i++) {
            // Lets the looper clock run 100 ms between keys, so posts delayed by the previous key
            // fire before the next lookup.
            idleFor(100);
            click(findKey(window, i < plate.length() ? plate.substring(i, i + 1) : "确定"));
        }
    }

    private static View findKey(View view, String text) {
        // A match must be a TextView with exactly this text whose grandparent is the KeyboardView,
        // so a view elsewhere in the dialog with the same text is not taken.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getParent() instanceof ViewGroup
                && ((View) view.getParent()).getParent() instanceof KeyboardView) return view;
        // Depth-first search in child order: the first match wins, and null means no key with that
        // text.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findKey(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the first option of every option row still shown (the VIN decode hides the ones it filled). */
    private void pickOpenOptions(AdditionVehicleActivity2 form) {
        RecyclerView rows = form.findViewById(R.id.recycler_list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // row() measures and lays out the outer list so its children exist. A row hidden by
            // the VIN decode is skipped; otherwise the first entry of its inner list is tapped.
            View r = row(this, rows, i);
            if (r.getVisibility() == View.VISIBLE) click(row(this, (RecyclerView) r.findViewById(R.id.recycler_list), 0));
        }
    }

    private void pickGridPhotos(AdditionVehicleActivity2 form, int count) {
        RecyclerView grid = form.findViewById(R.id.recycler_image);
        // The add tile is the first child of the adapter's footer and stays the target for every
        // pick, each of which adds one photo.
        View addTile = ((AdditionVehicleAdapter) grid.getAdapter()).getFooterLayout().getChildAt(0);
        for (int i = 0; i < count; i++) pickPhoto(this, form, addTile);
    }

    private AdditionVehicleActivity2 openNewVehicleForm() {
        // 10001 is the dealer whose audit passed, so the management screen offers the add entry.
        DealerJobsTest.logIn(this, "10001");
        VehicleDealerManagementctivity m = launch(VehicleDealerManagementctivity.class);
        click(m.findViewById(R.id.layout_addition_vehicle));
        AdditionVehicleActivity2 form = follow(AdditionVehicleActivity2.class);
        // The form is usable once the option list has its five rows; earlier, pickOpenOptions
        // would find no rows.
        await("the vehicle options", () -> ((RecyclerView) form.findViewById(R.id.recycler_list)).getAdapter().getItemCount() == 5);
        return form;
    }

    /** J63 a new vehicle: licence photo (nothing recognised), VIN decode, three steps, a claim, review. */
    @Test
    public void newVehicleGoesThroughTheThreeStepsToReview() {
        AdditionVehicleActivity2 form = openNewVehicleForm();
        pickPhoto(this, form, form.findViewById(R.id.iv_driving_license));
        // The server's OCR recognises nothing on the licence, so the form asks for manual input
        // and the test fills every field itself.
        await("the licence OCR answer", () -> "未识别到行驶证信息，请手动填写".equals(latestToast()));

        TextView vin = form.findViewById(R.id.ed_vin);
        vin.setText(VIN);
        // Sending the VIN from the keyboard starts the decode, which fills the model name and fuel
        // type and hides the name row.
        vin.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("the VIN decode", () -> text(root(form), R.id.tv_name).equals("大众 迈腾 2022款 330TSI 豪华型"));
        assertEquals(View.GONE, form.findViewById(R.id.layout_name).getVisibility());
        assertEquals("汽油", text(root(form), R.id.tv_fuel_type));

        click(form.findViewById(R.id.tv_license_plate_number));
        // Typed on the app's keyboard, so the text view shows exactly the keys tapped.
        typePlate(form, "粤A12345");
        assertEquals("粤A12345", text(root(form), R.id.tv_license_plate_number));
        click(form.findViewById(R.id.tv_registration_time));
        confirmDate(form);
        click(form.findViewById(R.id.tv_city));
        confirmPicker();
        ((TextView) form.findViewById(R.id.ed_engineNo)).setText("EA888123456");
        ((TextView) form.findViewById(R.id.ed_mileage)).setText("3.2");
        click(form.findViewById(R.id.tv_license_plate));
        confirmPicker();
        // Only the option rows the decode left visible still need a choice.
        pickOpenOptions(form);
        pickPhoto(this, form, form.findViewById(R.id.iv_first_map));
        pickPhoto(this, form, form.findViewById(R.id.iv_mileage));
        // Both upload URLs must be set before the grid picks, so the two single-photo uploads have
        // finished.
        await("both photos", () -> form.getImgUrl().length() > 0 && form.getMileageImgUrl().length() > 0);
        // Six grid photos is the minimum; five give the "至少上传6张图片" toast in the refusal test.
        pickGridPhotos(form, 6);

        // With step 1 complete, the first submit moves on and shows the condition report section
        // instead of a toast.
        click(form.findViewById(R.id.tv_submit)); // step 2: condition and claims
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_car_condition_report).getVisibility());
        click(form.findViewById(R.id.layout_add_claims));
        ClaimRecordActivity claim = follow(ClaimRecordActivity.class);
        click(claim.findViewById(R.id.tv_claim_time));
        confirmDate(claim);
        // The amount picker's options come from GET common/claimList; tapping before that answer
        // arrives would open an empty picker.
        await("the claim amounts", () -> server.requestLog().contains("GET common/claimList"));
        click(claim.findViewById(R.id.tv_claim_amount));
        confirmPicker();
        click(claim.findViewById(R.id.layout_maintenance_record));
        // The repair record is edited in the fragment tagged ResultPaymentDialog, and its text
        // must be set before its own save.
        View record = fragment(claim, "ResultPaymentDialog").requireView();
        ((TextView) record.findViewById(R.id.ed_content)).setText("更换前保险杠");
        click(record.findViewById(R.id.tv_save));
        click(claim.findViewById(R.id.tv_save));
        // The claim activity was launched on its own, so its result code and intent are delivered
        // to the form explicitly; the form then lists one claim.
        shadowOf(form).receiveResult(new Intent(form, ClaimRecordActivity.class), shadowOf(claim).getResultCode(), shadowOf(claim).getResultIntent());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recycler_claims)).getAdapter().getItemCount());

        click(form.findViewById(R.id.tv_submit)); // step 3: price
        ((TextView) form.findViewById(R.id.ed_price)).setText("12.5");
        // The service fee is worked out from the price. For 12.5 the form must show "2000 元"
        // before submitting.
        await("the fee for 12.5", () -> text(root(form), R.id.tv_serviceFee).equals("2000 元"));
        ((CheckBox) form.findViewById(R.id.box)).setChecked(true);
        click(form.findViewById(R.id.tv_submit));
        // Waits for the result screen's start intent, then launches it; "车辆审核中" is the
        // under-review title.
        SubmitResultActivity result = awaitStarted(SubmitResultActivity.class);
        assertEquals("车辆审核中", text(root(result), R.id.tv_title2));

        // The car is found by VIN, since the test never learns the id. Status 2 goes with the
        // review screen, the price 12.5 is stored as "12.50", and all six grid photos are kept.
        Row car = server.db().first("usedCars", c -> VIN.equals(c.s("frameNo")));
        assertNotNull(car);
        assertEquals("10001", car.s("merchantId"));
        assertEquals(2, car.i("status"));
        assertEquals("粤A12345", car.s("plateNo"));
        assertEquals("12.50", car.s("price"));
        assertEquals(6, car.list("cartImageList").size());
        List<Row> claims = car.rows("cartClaimRecordList");
        assertEquals(1, claims.size());
        // The claim's first repair record carries the text typed in the dialog.
        assertEquals("更换前保险杠", claims.get(0).rows("cartMaintainRecordFormList").get(0).s("info"));
    }

    private <T extends Activity> T awaitStarted(Class<T> type) {
        // peekNextStartedActivity leaves the intent queued, so follow can take it and check its
        // class.
        await(type.getSimpleName() + " to be started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(type);
    }

    /** J63 the form's checks in order, at step 1 and step 3. */
    @Test
    public void newVehicleFormRefusesMissingFields() {
        AdditionVehicleActivity2 form = openNewVehicleForm();
        click(form.findViewById(R.id.tv_submit));
        // With every field empty, the VIN check fails first.
        assertEquals("请输入17位车架号", latestToast());
        ((TextView) form.findViewById(R.id.ed_vin)).setText(VIN);
        click(form.findViewById(R.id.tv_submit));
        // For the model name and plate, the refusal toast is the field's hint text, so the test
        // compares with getHint rather than a fixed string.
        assertEquals(((TextView) form.findViewById(R.id.tv_name)).getHint().toString(), latestToast());
        ((TextView) form.findViewById(R.id.tv_name)).setText("大众 迈腾");
        click(form.findViewById(R.id.tv_submit));
        assertEquals(((TextView) form.findViewById(R.id.tv_license_plate_number)).getHint().toString(), latestToast());

        ((TextView) form.findViewById(R.id.tv_license_plate_number)).setText("粤A12345");
        click(form.findViewById(R.id.tv_registration_time));
        confirmDate(form);
        click(form.findViewById(R.id.tv_city));
        confirmPicker();
        click(form.findViewById(R.id.layout_fuel_type));
        confirmPicker();
        ((TextView) form.findViewById(R.id.ed_engineNo)).setText("EA888123456");
        click(form.findViewById(R.id.layout_driving_mode));
        confirmPicker();
        ((TextView) form.findViewById(R.id.ed_mileage)).setText("3.2");
        click(form.findViewById(R.id.tv_license_plate));
        confirmPicker();
        ((TextView) form.findViewById(R.id.ed_displacement)).setText("2.0");
        click(form.findViewById(R.id.tv_submit));
        // Every text field and picker is filled, so the next refusal is the gearbox option, which
        // only pickOpenOptions chooses.
        assertEquals("请选择变速箱类型", latestToast());
        pickOpenOptions(form);
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请上传车辆首图", latestToast());
        pickPhoto(this, form, form.findViewById(R.id.iv_first_map));
        pickPhoto(this, form, form.findViewById(R.id.iv_mileage));
        await("both photos", () -> form.getImgUrl().length() > 0 && form.getMileageImgUrl().length() > 0);
        pickGridPhotos(form, 5);
        click(form.findViewById(R.id.tv_submit));
        // Five grid photos are one short of the six required; the single extra pick below brings
        // it to six.
        assertEquals("至少上传6张图片", latestToast());
        pickGridPhotos(form, 1);

        // The sale-information tab jumps straight to step 3, so the step 2 claims are skipped.
        click(form.findViewById(R.id.tv_sale_information)); // straight to step 3
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入售价（万元）", latestToast());
        ((TextView) form.findViewById(R.id.ed_price)).setText("12.5");
        await("the fee for 12.5", () -> text(root(form), R.id.tv_serviceFee).equals("2000 元"));
        click(form.findViewById(R.id.tv_submit));
        // The price and its fee are in, so the last check left is the personal-information
        // statement box.
        assertEquals("请勾选个人信息保护声明", latestToast());
        // Every refusal happened in the app, so no car with this VIN reached the server.
        assertEquals(null, server.db().first("usedCars", c -> VIN.equals(c.s("frameNo"))));
    }

    /** J63 edit (the intent the management list builds): a rejected car opens filled in at step 3 and goes back to review. */
    @Test
    public void editedVehicleGoesBackToReview() {
        DealerJobsTest.logIn(this, "10001");
        // A rejected car (status 3) of dealer 10001, opened with the cartId extra the management
        // list puts on its edit intent.
        Row car = server.db().first("usedCars", c -> "10001".equals(c.s("merchantId")) && c.i("status") == 3);
        AdditionVehicleActivity2 form = launch(AdditionVehicleActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), AdditionVehicleActivity2.class).putExtra("cartId", car.s("id")));
        // Waits for both the VIN and the price, so the stored car has been loaded and applied to
        // the form.
        await("the stored car", () -> text(root(form), R.id.ed_vin).equals(car.s("frameNo")) && text(root(form), R.id.ed_price).length() > 0);
        assertEquals("提交审核", text(root(form), R.id.tv_submit));
        // the car is matched against the option lists, which came first
        AddCartParaAdapter options = (AddCartParaAdapter) ((RecyclerView) form.findViewById(R.id.recycler_list)).getAdapter();
        // Option row "5" must have the stored transmissionId selected, which needs the option
        // lists loaded before the car is matched against them.
        assertTrue(options.getItems().stream().anyMatch(o -> "5".equals(o.getId()) && car.s("transmissionId").equals(o.getSelect())));
        assertTrue(text(root(form), R.id.tv_fuel_type).length() > 0 && text(root(form), R.id.tv_license_plate).length() > 0);
        // Two more grid photos bring the stored four up to the six required.
        pickGridPhotos(form, 2); // the stored car has 4 photos, the form asks for 6
        ((TextView) form.findViewById(R.id.ed_price)).setText("9.9");
        // For 9.9 the fee shown is "1500 元", which is also stored below.
        await("the fee for 9.9", () -> text(root(form), R.id.tv_serviceFee).equals("1500 元"));
        click(form.findViewById(R.id.checkbox_homai)); // the stored car has guaranteed sale off; switch it on
        click(form.findViewById(R.id.tv_submit));
        // With guaranteed sale switched on, submitting is refused until its agreement is ticked.
        assertEquals("勾选车辆保卖协议", latestToast());
        // Clicking the box again switches guaranteed sale back off, so the submit goes through.
        click(form.findViewById(R.id.checkbox_homai));
        click(form.findViewById(R.id.tv_submit));
        awaitStarted(SubmitResultActivity.class);
        // The assertions read the same Row looked up at the start, which the server changed in
        // place: back to review, price "9.90", fee "1500", six photos.
        assertEquals(2, car.i("status"));
        assertEquals("9.90", car.s("price"));
        assertEquals("1500", car.s("serviceFee"));
        assertEquals(6, car.list("cartImageList").size());
    }

    /** J65 a claim record needs time, amount and a repair record with its text; delete asks first. */
    @Test
    public void claimRecordChecksItsFieldsAndDeletes() {
        DealerJobsTest.logIn(this, "10001");
        ClaimRecordActivity claim = launch(ClaimRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimRecordActivity.class).putExtra("CartClaimRecordModel", new CartClaimRecordModel()));
        click(claim.findViewById(R.id.tv_save));
        // As on the form, each missing-field toast is the field's hint: first the time, then the
        // amount.
        assertEquals(((TextView) claim.findViewById(R.id.tv_claim_time)).getHint().toString(), latestToast());
        click(claim.findViewById(R.id.tv_claim_time));
        confirmDate(claim);
        click(claim.findViewById(R.id.tv_save));
        assertEquals(((TextView) claim.findViewById(R.id.tv_claim_amount)).getHint().toString(), latestToast());
        await("the claim amounts", () -> server.requestLog().contains("GET common/claimList"));
        // After the amount list arrives, 100 ms more lets the screen apply it before the picker
        // opens.
        idleFor(100);
        click(claim.findViewById(R.id.tv_claim_amount));
        // The wheel starts on "1万元以下", the value confirmPicker accepts and the saved model
        // carries.
        assertEquals("1万元以下", ((com.github.gzuliyujiang.wheelpicker.OptionPicker) ShadowDialog.getLatestDialog()).getWheelLayout().getWheelView().getCurrentItem());
        confirmPicker();
        assertEquals("1万元以下", text(root(claim), R.id.tv_claim_amount));
        click(claim.findViewById(R.id.tv_save));
        // The time and amount are set, so the save now asks for a repair record.
        assertEquals("请添加维修记录", latestToast());

        click(claim.findViewById(R.id.layout_maintenance_record));
        View record = fragment(claim, "ResultPaymentDialog").requireView();
        click(record.findViewById(R.id.tv_save));
        assertEquals(((TextView) record.findViewById(R.id.ed_content)).getHint().toString(), latestToast());
        pickPhoto(this, claim, record.findViewById(R.id.iv_img));
        // The record photo is uploaded to qiniu/upload; its URL, under the server's base URL, ends
        // up in the saved record.
        await("the record photo", () -> server.requestLog().contains("POST qiniu/upload"));
        ((TextView) record.findViewById(R.id.ed_content)).setText("更换前保险杠");
        click(record.findViewById(R.id.tv_save));
        click(claim.findViewById(R.id.tv_save));
        // Saving puts the record in the result intent under the same extra name it was opened
        // with.
        CartClaimRecordModel saved = shadowOf(claim).getResultIntent().getParcelableExtra("CartClaimRecordModel");
        assertEquals("1万元以下", saved.getClaimMoneyRange());
        assertEquals("更换前保险杠", saved.getCartMaintainRecordFormList().get(0).getInfo());
        assertTrue(saved.getCartMaintainRecordFormList().get(0).getImgUrl().startsWith(server.getBaseUrl()));

        // the saved record reopened from the form (type 1) can be deleted after confirming
        ClaimRecordActivity again = launch(ClaimRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClaimRecordActivity.class)
                .putExtra("CartClaimRecordModel", saved).putExtra("position", 0).putExtra("type", 1));
        click(again.findViewById(R.id.tv_delete));
        assertTrue(!again.isFinishing());
        // The confirmation's tv_cancel view sets a result with type 3 and finishes the screen.
        click(fragment(again, "DialogCamera").requireView().findViewById(R.id.tv_cancel));
        assertEquals(3, shadowOf(again).getResultIntent().getIntExtra("type", 0));
        assertTrue(again.isFinishing());
    }
}

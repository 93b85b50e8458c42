/*
 * Drives the publishing flows from the launcher: market runs the splash screen, optionally with a
 * token, and waits for the config, user info and place-list requests to appear in the server's
 * request log before returning the main activity. Forms are reached from the publish dialog or the
 * Mine tab and filled through helpers that type text and pick dates, pictures and wheel entries.
 * After publishing, each test checks the toast, the rows in the server's database and the counts
 * on a My screen opened earlier. Confirm dialogs are exercised by declining once and then
 * accepting.
 */
package com.welbetor.carmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.welbetor.carmarket.activity.CarClueDetailActivity;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.activity.MyCarClueActivity;
import com.welbetor.carmarket.activity.MyCarSourceActivity;
import com.welbetor.carmarket.activity.PublishCarPurchaseActivity;
import com.welbetor.carmarket.activity.PublishCarSourceActivity;
import com.welbetor.usedcars.AppTestCase;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Row;

/** J33 choose what to publish, J34 publish/edit a car source, J35 a purchase request, J36/J37 manage them. */
public class PublishJobsTest extends AppTestCase {
    /**
     * Written into each temporary picture file that pickPictures hands to the picker callback.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /**
     * Typed into the form; identifyVin expects the server's answer to fill in the model text it
     * checks.
     */
    private static final String VIN = "LFV3A23C8N3123456"; // in the stand-in's vehicle table

    /** The app from its launcher: the splash stores config and user, the market saves the place list. */
    private MainActivityCm market(String uid) {
        MmkvExt.setAgreed(true);
        if (uid != null) {
            // A token is issued only for a non-null uid, so market(null) starts logged out.
            synchronized (server.db()) {
                MmkvExt.setToken(server.db().issueToken(uid));
            }
        }
        launch(SplashActivity.class);
        // Waits for the config to be loaded, seen as isShowLoan being false, and, when logged in,
        // for at least one user-info request.
        await("the config and user", () -> !MmkvExt.getConfigModel().isShowLoan() && (uid == null || served("userAccount/info") > 0));
        // Advances idle time so the splash can hand over to the main activity that follow then
        // expects.
        idleFor(1600);
        MainActivityCm main = follow(MainActivityCm.class);
        await("the place list", () -> served("common/placeList") > 0);
        idleFor(100);
        return main;
    }

    /**
     * Counts log lines ending in a space and the path, so "common/placeList" matches a line such
     * as "POST common/placeList".
     */
    private long served(String path) {
        return server.requestLog().stream().filter(l -> l.endsWith(" " + path)).count();
    }

    private <T extends FragmentActivity> T fromPublishDialog(MainActivityCm main, int option, Class<T> form) {
        // The dialog is expected to show the car-source option, which only happens for a logged-in
        // user.
        click(main.findViewById(R.id.layout_tab_publish));
        View dialog = dialogView(main, "CarPublishDialog");
        assertTrue(dialog.findViewById(R.id.layout_car_source).isShown());
        click(dialog.findViewById(option));
        return follow(form);
    }

    private <T extends FragmentActivity> T fromMine(MainActivityCm main, int entry, Class<T> screen) {
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        // The entry is clicked only once it exists and is shown after switching to the Mine tab
        // (index 4).
        await("the Mine tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        click(main.findViewById(entry));
        return follow(screen);
    }

    /**
     * The toast is read right after the tap, so the validation message must appear without waiting
     * on a request.
     */
    private void publishExpecting(FragmentActivity a, String toast) {
        click(a.findViewById(R.id.tv_publish));
        assertEquals(toast, latestToast());
    }

    private static void type(FragmentActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The user picks pictures from the album after the app opened its camera dialog. */
    private void pickPictures(FragmentActivity a, int count) throws IOException {
        // Permissions are granted up front so that the album option can open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        await("the camera dialog", () -> dialogView(a, "DialogCamera") != null);
        idleFor(700);
        // Cleared so that the following wait can tell when the album has registered a fresh result
        // listener.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener = null;
        // PictureSelector's double-tap guard keeps its last time in a static field that outlives a
        // test, while the test clock starts again at each test: it is cleared as a new process would have it.
        try {
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(dialogView(a, "DialogCamera").findViewById(R.id.tv_photo_album));
        await("the album", () -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        // Each picture is a new temp file in the cache directory holding PNG, with path and real
        // path both set to it. The list is delivered through the listener as if the user had
        // chosen it.
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("car", ".png", a.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(PNG);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            chosen.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idleFor(50);
    }

    private void addImage(FragmentActivity a) throws IOException {
        RecyclerView images = a.findViewById(R.id.recycler_image);
        int before = images.getChildCount();
        // The last child of the image list is the add tile; after one picture, one more child is
        // expected.
        click(((ViewGroup) images.getChildAt(before - 1)).getChildAt(0)); // the add tile
        pickPictures(a, 1);
        await("the uploaded picture", () -> images.getChildCount() == before + 1);
    }

    /** Taps 确定 on the picker the app opened (address or option wheel; the first entry stays chosen). */
    private void pickFirst() {
        // The latest dialog must be a ModalDialog, or the cast fails.
        click(((ModalDialog) ShadowDialog.getLatestDialog()).getOkView());
    }

    private void pickDate(FragmentActivity a) {
        click(a.findViewById(R.id.tv_registration_time));
        // Confirms the date dialog with whatever date it opens on.
        click(dialogView(a, "YearsMonthDaySelectDialog").findViewById(R.id.tv_confirm));
    }

    private void identifyVin(FragmentActivity a) {
        type(a, R.id.ed_vin, VIN);
        await("the identify button", () -> a.findViewById(R.id.tv_identify).isShown());
        click(a.findViewById(R.id.tv_identify));
        await("the decoded model", () -> text(a, R.id.tv_brand).equals("大众 迈腾 2022款 330TSI 豪华型"));
    }

    private List<Row> rows(String table, String uid) {
        synchronized (server.db()) {
            // Returns a new list of the matching rows; the Row objects inside are the database's
            // own, so later reads of them see later changes.
            return server.db().table(table).stream().filter(r -> uid.equals(r.s("userGeneralId"))).collect(Collectors.toList());
        }
    }

    private Row row(String table, String id) {
        synchronized (server.db()) {
            return server.db().get(table, id);
        }
    }

    private void selectTab(FragmentActivity a, int index) {
        // Idles briefly after selecting so the tab's list can reload.
        select((TabLayout) a.findViewById(R.id.mTabLayout), index);
        idleFor(100);
    }

    private static View firstRow(FragmentActivity a) {
        // Null when the list has no rows laid out, which the waits check before reading it.
        return ((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(0);
    }

    /** Taps a row button that asks first; declining changes nothing, then it is confirmed. */
    private void confirmOnRow(FragmentActivity a, int button, String question) {
        // The question only needs to be contained in the dialog text, so callers may pass its
        // opening words.
        click(firstRow(a).findViewById(button));
        View tips = dialogView(a, "DialogCamera");
        assertTrue(textOf(tips).contains(question));
        click(tips.findViewById(R.id.tv_submit)); // 取消
        idleFor(100);
        click(firstRow(a).findViewById(button));
        click(dialogView(a, "DialogCamera").findViewById(R.id.tv_cancel)); // 确认
    }

    @Test
    public void publishChoiceNeedsLoginThenOffersBothForms() {
        MainActivityCm out = market(null);
        click(out.findViewById(R.id.layout_tab_publish));
        assertNull(fragment(out, "CarPublishDialog"));
        nextStarted(LogInTransparentActivity.class);

        MainActivityCm main = market("10001");
        PublishCarPurchaseActivity form = fromPublishDialog(main, R.id.layout_car_buy, PublishCarPurchaseActivity.class);
        assertEquals("13800000001", text(form, R.id.et_phone));
    }

    @Test
    public void publishCarSourceWithTypedVinPictureAndDamageThenEditIt() throws IOException {
        MainActivityCm main = market("10001");
        MyCarSourceActivity mine = fromMine(main, R.id.tv_my_source, MyCarSourceActivity.class);
        // For example, three cars with status "1" give the label "在售中(3)".
        int onSale = rows("marketCars", "10001").stream().filter(c -> "1".equals(c.s("status"))).mapToInt(c -> 1).sum();
        await("the counts", () -> textOf(mine).contains("在售中(" + onSale + ")"));

        PublishCarSourceActivity form = fromPublishDialog(main, R.id.layout_car_source, PublishCarSourceActivity.class);
        // The form is ready once the phone default is filled and the damage list holds six groups.
        await("the defaults and damage items", () -> text(form, R.id.tv_phone).equals("13800000001")
                && ((RecyclerView) form.findViewById(R.id.rv_damage)).getAdapter().getItemCount() == 6);
        identifyVin(form);
        type(form, R.id.ed_price, "12.5");
        type(form, R.id.ed_mileage, "3.2");
        pickDate(form);
        addImage(form);
        click(form.findViewById(R.id.layout_damage));
        // The first damage group is the front; tapping the first item in its list marks a scratch.
        View front = ((RecyclerView) form.findViewById(R.id.rv_damage)).getChildAt(0);
        assertEquals("车头", ((TextView) front.findViewById(R.id.tv_title)).getText().toString());
        click(((RecyclerView) front.findViewById(R.id.recycler_list)).getChildAt(0)); // 划痕
        type(form, R.id.et_car_remark, "一手车，按时保养");
        click(form.findViewById(R.id.tv_publish));
        await("the success dialog", () -> dialogView(form, "PublishSuccessDialog") != null);

        Row car = rows("marketCars", "10001").stream().filter(c -> VIN.equals(c.s("frameNo"))).findFirst().get();
        // The typed "12.5" is stored with two decimals and shown in the list as "12.50万".
        assertEquals("12.50", car.s("price"));
        assertEquals("3.2", car.s("mileage"));
        // The brand child id comes from the VIN identification, not from anything typed.
        assertEquals("16002", car.s("cartBrandChildId"));
        assertEquals("一手车，按时保养", car.s("text"));
        assertEquals(1, car.list("cartImageList").size());
        assertTrue(row("marketCars", car.s("id")).row("damage").toString().contains("划痕"));
        // My Car Sources hears of the new car.
        await("the list refreshed", () -> textOf(mine).contains("在售中(" + (onSale + 1) + ")"));
        await("the new row", () -> textOf(firstRow(mine)).contains("12.50万"));

        // Edit: the form loads the car, the change is stored on the same row.
        click(firstRow(mine).findViewById(R.id.tv2)); // 修改
        PublishCarSourceActivity edit = follow(PublishCarSourceActivity.class);
        await("the car and the defaults loaded", () -> text(edit, R.id.ed_price).equals("12.50") && text(edit, R.id.ed_vin).equals(VIN)
                && text(edit, R.id.tv_phone).equals("13800000001"));
        idleFor(100);
        type(edit, R.id.ed_price, "13.8");
        click(edit.findViewById(R.id.tv_publish));
        await("the success dialog", () -> dialogView(edit, "PublishSuccessDialog") != null);
        assertEquals("13.80", row("marketCars", car.s("id")).s("price"));
        await("the list refreshed", () -> textOf(firstRow(mine)).contains("13.80万"));
        // The edit changed the existing row instead of adding one, so the on-sale count is still
        // only one higher.
        assertEquals(onSale + 1, rows("marketCars", "10001").stream().filter(c -> "1".equals(c.s("status"))).count());
    }

    @Test
    public void carSourceFormChecksEachFieldInOrder() throws IOException {
        // Clearing the city and province leaves no place prefilled, and removing 10002's cars lets
        // the final check expect an empty table.
        synchronized (server.db()) { // a dealer who has set no city yet, so no place is filled in
            server.db().user("10002").put("cityId", "");
            server.db().user("10002").put("provinceId", "");
            server.db().table("marketCars").removeIf(c -> "10002".equals(c.s("userGeneralId")));
        }
        MainActivityCm main = market("10002");
        PublishCarSourceActivity form = fromPublishDialog(main, R.id.layout_car_source, PublishCarSourceActivity.class);
        await("the defaults", () -> text(form, R.id.tv_phone).equals("13800000002"));
        // A licence photo: nothing performs recognition here, so the VIN stays to be typed.
        click(form.findViewById(R.id.iv_scan_license));
        pickPictures(form, 1);
        await("the recognition answer", () -> "未识别到行驶证信息，请手动填写".equals(latestToast()));
        // Each publish tap is expected to report the first missing field. Fields are filled one by
        // one, and the next message is checked after each.
        publishExpecting(form, "请输入车架号");
        type(form, R.id.ed_vin, VIN);
        publishExpecting(form, "请输入车辆品牌");
        identifyVin(form);
        publishExpecting(form, "请输入车辆价格");
        type(form, R.id.ed_price, "9.9");
        publishExpecting(form, "请输入表显里程");
        type(form, R.id.ed_mileage, "6");
        publishExpecting(form, "请选择初次上牌日");
        pickDate(form);
        publishExpecting(form, "至少上传1张车辆图片");
        addImage(form);
        publishExpecting(form, "请选择车牌所在地");
        click(form.findViewById(R.id.layout_plate_addr));
        pickFirst();
        publishExpecting(form, "请选择车辆所在地");
        click(form.findViewById(R.id.tv_city));
        pickFirst();
        assertEquals("北京市 北京市", text(form, R.id.tv_city));
        // An eleven-digit transfer count is rejected with the transfer-count message; "1" is then
        // accepted.
        type(form, R.id.tv_transfer_num, "99999999999");
        publishExpecting(form, "请填写过户次数");
        type(form, R.id.tv_transfer_num, "1");
        type(form, R.id.tv_phone, "");
        publishExpecting(form, "请填写联系电话");
        type(form, R.id.tv_phone, "13900000000");
        type(form, R.id.tv_fuel_type, "");
        // The fuel-type message is expected to equal that field's hint text.
        publishExpecting(form, ((TextView) form.findViewById(R.id.tv_fuel_type)).getHint().toString());
        // No validation step let a car through, and no add request reached the server.
        assertTrue(rows("marketCars", "10002").isEmpty());
        assertEquals(0, served("marketCartInfo/addCartInfo"));
    }

    @Test
    public void publishPurchaseRequestChecksRegionAndPhoneThenOpensIt() {
        MainActivityCm main = market("10001");
        MyCarClueActivity mine = fromMine(main, R.id.tv_my_buy_request, MyCarClueActivity.class);
        // Clues with status "1" are open requests, counted for the "求购中(n)" label.
        long open = rows("clues", "10001").stream().filter(c -> "1".equals(c.s("status"))).count();
        await("the counts", () -> textOf(mine).contains("求购中(" + open + ")"));

        PublishCarPurchaseActivity form = fromPublishDialog(main, R.id.layout_car_buy, PublishCarPurchaseActivity.class);
        // With no region chosen, the region message comes first.
        publishExpecting(form, "请选择车源地");
        click(form.findViewById(R.id.layout_car_source));
        View regions = dialogView(form, "SelectProvinceDialog");
        click(((RecyclerView) regions.findViewById(R.id.recycler_province)).getChildAt(0)); // 北京市
        click(regions.findViewById(R.id.tv2));
        // After the first province is chosen and the dialog is confirmed, the field shows how many
        // regions are selected.
        assertEquals("已选1个地区", text(form, R.id.tv_city));
        type(form, R.id.et_phone, "");
        publishExpecting(form, "请输入联系方式");
        type(form, R.id.et_phone, "13700000000");
        type(form, R.id.et_car_remark, "收一台五年内的SUV");
        // A heat card for the request, over the user's current city.
        click(form.findViewById(R.id.checkbox1));
        click(form.findViewById(R.id.layout_add));
        await("the heat cards", () -> dialogView(form, "SelectHotCardDialog") != null);
        View cards = dialogView(form, "SelectHotCardDialog");
        await("the card rows", () -> ((RecyclerView) cards.findViewById(R.id.rv1)).getChildCount() > 0);
        click(((RecyclerView) cards.findViewById(R.id.rv1)).getChildAt(0).findViewById(R.id.tv4));
        assertEquals("剩余2次", text(form, R.id.tv12));
        // The hot log stored for the request must carry the city the form shows here.
        await("the current city", () -> !text(form, R.id.tv22).isEmpty());
        String hotCity = text(form, R.id.tv22);
        click(form.findViewById(R.id.tv_publish));
        await("the new request", () -> "发布成功".equals(latestToast()));

        Row clue = rows("clues", "10001").stream().filter(c -> "收一台五年内的SUV".equals(c.s("text"))).findFirst().get();
        assertEquals("北京市", clue.s("addrStr"));
        assertEquals("13700000000", clue.s("phone"));
        // The request is stored as hot, with the region name, phone and remark typed in.
        assertEquals(1, clue.i("isHot"));
        synchronized (server.db()) {
            assertEquals(hotCity, server.db().first("hotLogs", l -> clue.s("id").equals(l.s("infoId"))).s("address"));
        }
        // Publishing opens the detail screen of the newly stored request.
        assertEquals(clue.s("id"), nextStarted(CarClueDetailActivity.class).getStringExtra(CarClueDetailActivity.KEY_ID));
        await("the list refreshed", () -> textOf(mine).contains("求购中(" + (open + 1) + ")"));
        await("the new row", () -> textOf(firstRow(mine)).contains("收一台五年内的SUV"));
    }

    @Test
    public void myCarSourcesTakeDownDeleteAndRelistAfterConfirming() {
        MyCarSourceActivity mine = fromMine(market("10001"), R.id.tv_my_source, MyCarSourceActivity.class);
        List<Row> cars = rows("marketCars", "10001");
        long on = cars.stream().filter(c -> "1".equals(c.s("status"))).count();
        // Every car without status "1" counts as taken down here.
        long off = cars.size() - on;
        await("the list", () -> textOf(mine).contains("在售中(" + on + ")") && firstRow(mine) != null);
        assertTrue(textOf(firstRow(mine)).contains("下架"));

        confirmOnRow(mine, R.id.tv1, "车源下架后不再展示到内网，请确认是否继续下架?");
        await("the counts", () -> textOf(mine).contains("在售中(" + (on - 1) + ")") && textOf(mine).contains("已下架(" + (off + 1) + ")"));
        // Taken-down cars are stored with status "2".
        assertEquals(off + 1, rows("marketCars", "10001").stream().filter(c -> "2".equals(c.s("status"))).count());

        selectTab(mine, 1);
        await("the taken-down list", () -> firstRow(mine) != null && textOf(firstRow(mine)).contains("上架"));
        // Relisting asks no question and restores the original on-sale count.
        click(firstRow(mine).findViewById(R.id.tv2)); // 上架, no question asked
        await("relisted", () -> textOf(mine).contains("在售中(" + on + ")"));
        assertEquals(on, rows("marketCars", "10001").stream().filter(c -> "1".equals(c.s("status"))).count());

        selectTab(mine, 0);
        await("the list", () -> firstRow(mine) != null && textOf(firstRow(mine)).contains("下架"));
        confirmOnRow(mine, R.id.tv1, "车源下架后不再展示到内网");
        selectTab(mine, 1);
        await("the taken-down list", () -> firstRow(mine) != null && textOf(firstRow(mine)).contains("删除"));
        confirmOnRow(mine, R.id.tv1, "确定删除?");
        // Deleting removes the row, so the table ends one row shorter. The on-sale count stays one
        // lower because the deleted car was taken down first.
        await("deleted", () -> rows("marketCars", "10001").size() == cars.size() - 1);
        await("the counts", () -> textOf(mine).contains("在售中(" + (on - 1) + ")") && textOf(mine).contains("已下架(" + off + ")"));
    }

    @Test
    public void myPurchaseRequestsCancelDeleteAndRestoreAfterConfirming() {
        MyCarClueActivity mine = fromMine(market("10001"), R.id.tv_my_buy_request, MyCarClueActivity.class);
        long open = rows("clues", "10001").stream().filter(c -> "1".equals(c.s("status"))).count();
        long total = rows("clues", "10001").size();
        await("the list", () -> textOf(mine).contains("求购中(" + open + ")") && firstRow(mine) != null);

        confirmOnRow(mine, R.id.tv1, "求购取消后不再展示到内网，请确认是否取消求购?");
        // Every request that is not open counts as cancelled, so cancelling one gives total minus
        // open plus one.
        await("the counts", () -> textOf(mine).contains("求购中(" + (open - 1) + ")")
                && textOf(mine).contains("已取消(" + (total - open + 1) + ")"));

        selectTab(mine, 1);
        await("the cancelled list", () -> firstRow(mine) != null && textOf(firstRow(mine)).contains("继续求购"));
        // Restoring needs no confirmation and brings the open count back.
        click(firstRow(mine).findViewById(R.id.tv3)); // 继续求购
        await("restored", () -> textOf(mine).contains("求购中(" + open + ")"));

        selectTab(mine, 0);
        await("the list", () -> firstRow(mine) != null && textOf(firstRow(mine)).contains("取消求购"));
        confirmOnRow(mine, R.id.tv1, "求购取消后不再展示到内网");
        selectTab(mine, 1);
        await("the cancelled list", () -> firstRow(mine) != null && textOf(firstRow(mine)).contains("删除"));
        confirmOnRow(mine, R.id.tv1, "确定删除?");
        // The cancelled request is deleted outright, leaving one row fewer than at the start.
        await("deleted", () -> rows("clues", "10001").size() == total - 1);
        await("the counts", () -> textOf(mine).contains("求购中(" + (open - 1) + ")"));
    }
}

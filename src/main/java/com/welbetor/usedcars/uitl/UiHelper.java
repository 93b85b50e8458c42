/*
 * Static helpers for the app's screens. They configure layouts, tabs and drawables, validate and
 * format short strings, and read asset text. They also fill caller-supplied lists with fixed menu,
 * payment, FAQ and vehicle-attribute rows, and send a channel analytics event. No method keeps
 * state: the void list builders append to the list they are given, so calling one twice duplicates
 * its rows, while the List overloads that take only a model return a fresh list. collections and
 * sort work as a pair: collections writes an upper-case initial onto province and category models,
 * then calls sort to order the list and derive index keys. addTabLayout and getTabText both style
 * through setTabText, and getDeviceOaid supplies the device id sent by EventObject.
 */
package com.welbetor.usedcars.uitl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.AppApplication;
import com.welbetor.usedcars.manager.ActivityManager;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.model.AutomobileModel;
import com.welbetor.usedcars.model.CartSaveModel;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.CommonToolModel;
import com.welbetor.usedcars.model.ParameterConfigurationContentModel;
import com.welbetor.usedcars.model.ParameterConfigurationTitleModel;
import com.welbetor.usedcars.model.ProductModel;
import com.welbetor.usedcars.model.ProvinceModel;
import com.welbetor.usedcars.model.VehicleDetailsMessageModel;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UiHelper {

    /**
     * Returns a new manager on each call: children flow left to right in rows, wrap onto a new row
     * when one is full, and pack against the start and top edges instead of being spread or
     * centred.
     */
    public static FlexboxLayoutManager getFlexboxLayoutManager(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        return flexboxLayoutManager;
    }

    /**
     * 是否是手机号
     *
     * @param mobiles 手机号码
     * @return 是否是手机号 boolean true 是手机号码，false不是手机号码
     */
    public static boolean isValidPhoneNumber(String mobiles) {
        // Matches exactly eleven digits with a leading 1: "12345678901" passes, while a ten-digit
        // value, a leading "+" or any space fails. String.matches already tests the whole string,
        // so the anchors only make that explicit. A null argument throws NullPointerException, so
        // callers must pass a non-null value.
        String REGEX_MOBILE = "^1\\d{10}$";
        return mobiles.matches(REGEX_MOBILE);
    }

    /**
     * Reads an asset as text and joins its lines with no separator, because readLine strips line
     * endings; this is harmless for JSON whose line breaks fall between tokens. The reader uses
     * the platform default charset. Returns null, not an empty string, when the asset can't be
     * opened or read, so callers must null-check the result.
     */
    public static String readJsonString(String filename, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        // Try-with-resources closes the reader and the asset stream even when reading throws.
        try (InputStream inputStream = am.open(filename);
             BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 对list进行排序，根据A-Z,和索引进行筛选
     *
     * @param list   需要的排序list
     * @param nameKeys 用来存放排序后的初始化
     * @param letters  存放索引筛选的数组
     * @param <T>      对象泛型，支持ProvinceModel,CategoryDetailsModel
     */
    public static <T> void collections(List<T> list, List<String> nameKeys, List<String> letters) {
        // First pass: each ProvinceModel is keyed by its name and each CategoryDetailsModel by its
        // para2 name, and the first pinyin token of that name gives its initial. Elements of any
        // other type are left untouched but still go through sort below.
        int length = list.size();
        for (int i = 0; i < length; i++) {
            ArrayList<HanZiToPinyin.Token> pinyinList = null;
            if (list.get(i) instanceof ProvinceModel) {
                String name = ((ProvinceModel) list.get(i)).getName();
                pinyinList = HanZiToPinyin.getInstance().get(name);
            } else if (list.get(i) instanceof CategoryDetailsModel) {
                String name = ((CategoryDetailsModel) list.get(i)).getPara2Name();
                pinyinList = HanZiToPinyin.getInstance().get(name);
            }
            if (pinyinList != null) {
                // Only the first token matters. A token of type PINYIN uses its target, so a
                // target of "BEI" gives "B"; any other token uses its source text, so a source of
                // "audi" gives "A".
                HanZiToPinyin.Token token = pinyinList.get(0);
                String nameName = HanZiToPinyin.Token.PINYIN == token.type ? token.target : token.source;
                // An empty token text leaves the model's existing initial as it was.
                if (!nameName.isEmpty()) {
                    String upperCase = String.valueOf(nameName.charAt(0)).toUpperCase();
                    if (list.get(i) instanceof ProvinceModel) {
                        ((ProvinceModel) list.get(i)).setInitial(upperCase);
                    } else if (list.get(i) instanceof CategoryDetailsModel) {
                        ((CategoryDetailsModel) list.get(i)).setInitial(upperCase);
                    }
                }
            }
        }
        // Sorting runs only after every initial is written, because sort reads the category
        // initials when it builds the keys.
        sort(list, nameKeys, letters);
    }

    /**
     * Sorts the list in place with PinyinComparator, then walks it once. It writes one key per
     * element into nameKeys, which may be null, and each distinct key once into letters in
     * first-seen order; letters must be non-null.
     */
    public static <T> void sort(List<T> list, List<String> nameKeys, List<String> letters) {
        int length = list.size();
        // Sorting is skipped for an empty list; the loop below then does nothing, and both output
        // lists stay as they were passed in.
        if (length > 0) {
            Collections.sort(list, new PinyinComparator());
        }
        for (int i = 0; i < length; i++) {
            // The key depends on the element type: provinces use their pinyin field rather than
            // the initial set in collections, categories use their initial, brands their brand
            // pinyin, and products their date-time string. Every other type gets "#".
            String name = "";
            if (list.get(i) instanceof ProvinceModel) {
                name = ((ProvinceModel) list.get(i)).pinyin;
            } else if (list.get(i) instanceof CategoryDetailsModel) {
                name = ((CategoryDetailsModel) list.get(i)).getInitial();
            } else if (list.get(i) instanceof AutomobileBrandModel) {
                name = ((AutomobileBrandModel) list.get(i)).getBrandNamePinyin();
            } else if (list.get(i) instanceof ProductModel) {
                name = ((ProductModel) list.get(i)).getDateTime();
            } else {
                name = "#";
            }
            // The empty check also catches null keys, so a model without a value still lands in
            // the "#" group.
            if (TextUtils.isEmpty(name)) {
                name = "#";
            }
            if (nameKeys != null) {
                nameKeys.add(name);
            }
            // Example: sorted keys A, A, B and one empty key give nameKeys A, A, B, # and letters
            // A, B, #, assuming letters started empty. letters is never cleared, so keys already
            // in it are not added again.
            if (!letters.contains(name)) {
                letters.add(name);
            }
        }
    }

    /**
     * Puts the drawable on the right-hand side only, sized to its intrinsic bounds, and sets the
     * left, top and bottom drawables to none. resId must name a drawable resource.
     */
    public static void textViewDrawable(Context context, TextView text, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Adds one custom-view tab per title, in list order. The first is styled as selected (dark,
     * 16, bold) and inserted at index 0; every later one is appended in the smaller grey monospace
     * style. Tabs already in the layout stay, and the new first tab goes ahead of them.
     */
    public static void addTabLayout(Context context, List<String> title, TabLayout tabLayout) {

        for (int i = 0; i < title.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab, null);
            TextView mTvTab = view.findViewById(R.id.tv_tab);
            mTvTab.setText(title.get(i));
            tab.setCustomView(view);
            // The first tab is added with selection set, so the selected tab and its bold styling
            // agree from the start; addTab(tab) leaves the later ones unselected.
            if (i == 0) {
                setTabText(context, mTvTab, R.color.color_141E34,
                        16, Typeface.DEFAULT_BOLD);
                tabLayout.addTab(tab, 0, true);
            } else {
                setTabText(context, mTvTab, R.color.color_676D7D,
                        14, Typeface.MONOSPACE);
                tabLayout.addTab(tab);
            }
        }
    }

    /**
     * Restyles a tab built by addTabLayout: position 0 gets the selected style and any other value
     * the unselected one, so a caller passes 0 to highlight a tab and a non-zero value to reset
     * it. A tab without a custom view, or without tv_tab in it, is left as it is.
     */
    public static void getTabText(Context context, TabLayout.Tab tab, int position) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView mTvTab = view.findViewById(R.id.tv_tab);
            if (mTvTab != null) {
                if (position == 0) {
                    setTabText(context, mTvTab, R.color.color_141E34,
                            16, Typeface.DEFAULT_BOLD);
                } else {
                    setTabText(context, mTvTab, R.color.color_676D7D,
                            14, Typeface.MONOSPACE);
                }
            }
        }
    }

    public static void setTabText(Context context, TextView textView, int color, float size, Typeface typeFace) {
        // Converting from PX to PX leaves the value unchanged, so size reaches setTextSize as it
        // is and is applied in sp. For example, 16 becomes 16sp, which the platform then scales by
        // the user's font-size setting.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size,
                context.getResources().getDisplayMetrics());
        textView.setTextColor(context.getResources().getColor(color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTypeface(typeFace);
    }

    /**
     * Appends the six entries of the personal menu in display order. Their titles come from string
     * resources and so follow the device locale, whereas the text lists below are hard-coded.
     */
    public static void MineList(Context context, List<CommonToolModel> mCommonToolModels) {
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_my_collection, context.getString(R.string.my_collection)));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_vehicle_dealer_management, context.getString(R.string.vehicle_dealer_management)));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_become_car_dealer, context.getString(R.string.become_car_dealer)));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_tour_record, context.getString(R.string.tour_record)));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_dedicated_customer_service, context.getString(R.string.dedicated_customer_service)));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_settings, context.getString(R.string.settings)));
    }

    /**
     * Appends three benefit descriptions that share one icon; the list is not cleared first.
     */
    public static void setEquityList(List<CommonToolModel> mCommonToolModels) {
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_equity1,
                "作为二手车经纪人，您将获得全国范围内的二手车车源信息，这为您提供了广泛的选择和商机，使您能够为客户提供更多样的车辆选择。"));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_equity1,
                "通过成功推荐和促成二手车交易，您将有机会获得高额的佣金。根据业绩和平台政策，最高可达5万人民币，这为您的额外收入提供了巨大的潜力。"));
        mCommonToolModels.add(new CommonToolModel(R.drawable.ic_equity1,
                "如果您自己需要购买或出售车辆，作为二手车经纪人，您可以享受到平台提供的优惠和便利，这不仅可以帮助您节省成本，还能让您在交易中获得更好的体验。"));
    }

    public static void setPaymentList(List<CommonToolModel> paymentList) {
        // Only the first payment option carries a subtitle, through the three-argument
        // constructor; the other two use the two-argument form.
        paymentList.add(new CommonToolModel(R.drawable.ic_payment_zfb, "支付宝", "10亿人都在用，真安全，更方便"));
        paymentList.add(new CommonToolModel(R.drawable.ic_payment_wx, "微信"));
        paymentList.add(new CommonToolModel(R.drawable.ic_payment_transfer, "网银转账"));
    }

    /**
     * Appends five fixed reason labels in display order.
     */
    public static void setReasonwithdrawalList(List<String> mList) {
        mList.add("服务不满意");
        mList.add("金融产品利息高");
        mList.add("未按约定时间交车");
        mList.add("实车与页面展示不符");
        mList.add("不想要了");
    }

    public static void VehicleFileList(List<CommonToolModel> mVehicleInformationList) {
        // Appends seventeen feature entries, each paired with the icon numbered for its position,
        // 1 through 17.
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_1, "车内PM2.5过滤 装置"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_2, "后排独立空调"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_3, "后排出风口"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_4,
                "主动刹车/主动安全系统"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_5, "ISOFIX儿童座椅接口"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_6, "自动驻车"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_7, "自动泊车入位"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_8, "电动后备箱"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_9, "感应后备箱"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_10, "无钥匙启动系统"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_11,
                "主动闭合式进气格栅"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_12, "方向盘换挡"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_13, "全液晶仪表盘"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_14, "蓝牙/车载电话"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_15, "车联网"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_16, "OTA升级"));
        mVehicleInformationList.add(new CommonToolModel(R.drawable.ic_vehicle_file_17, "转向头灯"));
    }

    public static void PrivateCarSaleList(List<CommonToolModel> mPrivateCarSaleList) {
        // Appends four process steps in the order they happen, each with a title and a one-line
        // subtitle.
        mPrivateCarSaleList.add(new CommonToolModel(R.drawable.ic_private_car_sale_1, "登记信息", "提交车辆信息"));
        mPrivateCarSaleList.add(new CommonToolModel(R.drawable.ic_private_car_sale_2, "客服联系", "确认检测日期"));
        mPrivateCarSaleList.add(new CommonToolModel(R.drawable.ic_private_car_sale_3, "免费检测", "免费检测车辆"));
        mPrivateCarSaleList.add(new CommonToolModel(R.drawable.ic_private_car_sale_4, "快速成交", "最快当天成交"));
    }

    public static void PrivateCarSaleFamiliarList(List<CommonToolModel> mFamiliarList) {
        // Appends five question-and-answer pairs through the two-string constructor, so no icon is
        // set.
        mFamiliarList.add(new CommonToolModel("是否需要收取个人费用?", "不收取，全程零费用"));
        mFamiliarList.add(new CommonToolModel("发布信息后大概多长时间能卖出车辆?",
                "平均1-3周左右，具体视双方对交易价格的沟通时间而定，最快当天成交，当天付款。"));
        mFamiliarList.add(new CommonToolModel("发布信息后，卖车的流程是什么样的?",
                "您在线上提交卖车申请后，易行平台客服会给您致电，核实完您的车辆信息后预约线下检测时间及地点。在约定好的检测时间，专业评估师会当场验车并给出报价。若您同意报价，即可直接签约交易。"));
        // This answer holds a %1$s positional placeholder, so it must pass through String.format
        // with one argument before display, or the marker appears literally.
        mFamiliarList.add(new CommonToolModel("卖车过程中应该注意哪些问题?",
                "建议您在交易前核实对方身份信息。您务必仔细核对协议中的条款，包括但不限于付款方式、最晚过户时间及对应的违约责任，确认无误签署后再交车。如在过程中出现服务类问题，欢迎向平台举报，平台举报热线：%1$s"));
        mFamiliarList.add(new CommonToolModel("卖车需要准备什么材料?",
                "各地标准不一，交易时服务人员会提醒您携带相关材料。一般来说，私家车卖车需要准备车主身份证原件、车主银行卡(借记卡)、机动车登记证书(产证)、行驶证、购置税完税证明、交强险保单及所有车钥匙。"));
    }


    /**
     * Appends fourteen identical "1" strings, so the list grows by fourteen equal items.
     */
    public static void List(List<String> list) {
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
    }

    /**
     * Adds the titles from the more_screening_value_list array, then builds one title node for
     * each entry now in mTitleList.
     */
    public static void setParameterConfigurationList(Context context, List<String> mTitleList, List<ParameterConfigurationTitleModel> mNodeList) {
        mTitleList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.more_screening_value_list)));
        // The loop walks the whole list, so titles that were in it before the call also get nodes.
        for (String key : mTitleList) {
            List<BaseNode> mContentList = new ArrayList<>();
            // The bound is inclusive, so each title gets six identical content rows, not five.
            for (int i = 0; i <= 5; i++) {
                mContentList.add(new ParameterConfigurationContentModel("首次上牌时间", "2022-02-01"));
            }
            mNodeList.add(new ParameterConfigurationTitleModel(key, mContentList));
        }
    }

    /**
     * Appends one label/value row per non-empty field, in a fixed order. Null and empty strings
     * are both skipped, so missing data leaves no blank rows. Unlike the one-argument overloads,
     * this one writes into the caller's list.
     */
    public static void List(List<VehicleDetailsMessageModel> mCartDetailsList, CartSaveModel data) {
        if (data.getOwnerNatureName() != null && !data.getOwnerNatureName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("所有人性质");
            mCartDetail.setContent(data.getOwnerNatureName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getAnnualInspectionTime() != null && !data.getAnnualInspectionTime().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("年检到期");
            mCartDetail.setContent(data.getAnnualInspectionTime());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getForceInsuranceTime() != null && !data.getForceInsuranceTime().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("交强险到期");
            mCartDetail.setContent(data.getForceInsuranceTime());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getDrive() != null && !data.getDrive().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("驱动方式");
            mCartDetail.setContent(data.getDrive());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getEngineCapacity() != null && !data.getEngineCapacity().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("排量");
            mCartDetail.setContent(data.getEngineCapacity());
            mCartDetailsList.add(mCartDetail);
        }
        // The seat count is stored without a unit, so 座 is appended here: "5" becomes "5座".
        if (data.getSeat() != null && !data.getSeat().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("座位数");
            mCartDetail.setContent(data.getSeat() + "座");
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getEnergyName() != null && !data.getEnergyName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("燃油类型");
            mCartDetail.setContent(data.getEnergyName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getColorName() != null && !data.getColorName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("车身颜色");
            mCartDetail.setContent(data.getColorName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getTransmissionName() != null && !data.getTransmissionName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("变速箱");
            mCartDetail.setContent(data.getTransmissionName());
            mCartDetailsList.add(mCartDetail);
        }
        // The row is guarded by the province name, but its value depends on the id. With no id the
        // province name is shown; otherwise the city name is shown instead.
        if (data.getProvinceName() != null && !data.getProvinceName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("车辆所在地");
            if (data.getId() == null || data.getId().isEmpty()) {
                mCartDetail.setContent(data.getProvinceName());
            } else {
                mCartDetail.setContent(data.getCityName());
            }
            mCartDetailsList.add(mCartDetail);
        }
    }

    /**
     * Builds and returns a new list of summary rows in a fixed order: mileage, transfers, owner
     * type, emission, city, registration, compulsory insurance, inspection and colour. Blank
     * fields are left out, so the result may be empty but is never null.
     */
    public static List<VehicleDetailsMessageModel> List(CartSaveModel data) {
        List<VehicleDetailsMessageModel> mCartDetailsList = new ArrayList<>();
        if (data.getMileage() != null && !data.getMileage().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("表显里程");
            // The unit suffix is appended to the raw value, so "3.5" displays as "3.5万公里".
            mCartDetail.setContent(data.getMileage() + "万公里");
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getTransferName() != null && !data.getTransferName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("过户次数");
            mCartDetail.setContent(data.getTransferName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getOwnerNatureName() != null && !data.getOwnerNatureName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("所有人性质");
            mCartDetail.setContent(data.getOwnerNatureName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getEmissionName() != null && !data.getEmissionName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("排放标准");
            mCartDetail.setContent(data.getEmissionName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getCityName() != null && !data.getCityName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("所在地");
            mCartDetail.setContent(data.getCityName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getRegisterTime() != null && !data.getRegisterTime().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("上牌时间");
            String registerTime2 = data.getRegisterTime();
            // A date with at least three dash-separated parts is cut to year-month: "2022-02-01"
            // splits into three parts and shows as "2022-02". "2022-02" has only two parts and is
            // shown unchanged.
            String[] dateParts = registerTime2.split("-");
            if (dateParts.length > 2) {
                mCartDetail.setContent(dateParts[0] + "-" + dateParts[1]);
            } else {
                mCartDetail.setContent(registerTime2);
            }
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getForceInsuranceTime() != null && !data.getForceInsuranceTime().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("交强险到期");
            String forceInsuranceTime = data.getForceInsuranceTime();
            // Same year-month trimming as the registration date.
            String[] dateParts = forceInsuranceTime.split("-");
            if (dateParts.length > 2) {
                mCartDetail.setContent(dateParts[0] + "-" + dateParts[1]);
            } else {
                mCartDetail.setContent(forceInsuranceTime);
            }
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getAnnualInspectionTime() != null && !data.getAnnualInspectionTime().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("年检到期");
            String annualInspectionTime = data.getAnnualInspectionTime();
            // Same year-month trimming as the registration date.
            String[] dateParts = annualInspectionTime.split("-");
            if (dateParts.length > 2) {
                mCartDetail.setContent(dateParts[0] + "-" + dateParts[1]);
            } else {
                mCartDetail.setContent(annualInspectionTime);
            }
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getColorName() != null && !data.getColorName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("车身颜色");
            mCartDetail.setContent(data.getColorName());
            mCartDetailsList.add(mCartDetail);
        }
        return mCartDetailsList;
    }

    /**
     * Returns a new list of up to six spec rows, skipping null or empty fields. The order is
     * engine capacity, drive, gearbox, fuel, class, seats.
     */
    public static List<VehicleDetailsMessageModel> List(AutomobileModel data) {
        List<VehicleDetailsMessageModel> mCartDetailsList = new ArrayList<>();
        if (data.getEngineCapacity() != null && !data.getEngineCapacity().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("排量");
            mCartDetail.setContent(data.getEngineCapacity());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getDrive() != null && !data.getDrive().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("驱动方式");
            mCartDetail.setContent(data.getDrive());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getTransmissionName() != null && !data.getTransmissionName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("变速箱");
            mCartDetail.setContent(data.getTransmissionName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getEnergyName() != null && !data.getEnergyName().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("燃油类型");
            mCartDetail.setContent(data.getEnergyName());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getCartModel() != null && !data.getCartModel().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("级别");
            mCartDetail.setContent(data.getCartModel());
            mCartDetailsList.add(mCartDetail);
        }
        if (data.getSeat() != null && !data.getSeat().isEmpty()) {
            VehicleDetailsMessageModel mCartDetail = new VehicleDetailsMessageModel();
            mCartDetail.setName("座位数");
            mCartDetail.setContent(data.getSeat() + "座");
            mCartDetailsList.add(mCartDetail);
        }
        return mCartDetailsList;
    }

    /**
     * Appends exactly two group rows, 档案 and 参数, each holding four child rows in its nested list.
     * Unlike the List builders, no row is dropped: a null or empty value is shown as "--", so both
     * groups always have four children.
     */
    public static void VehicleDetailsList(List<VehicleDetailsMessageModel> mList,
                                          AutomobileModel data) {
        VehicleDetailsMessageModel mDetailsMessageModel = new VehicleDetailsMessageModel();
        mDetailsMessageModel.setName("档案");
        List<VehicleDetailsMessageModel> mVehicleDetailsMessageModelList = new ArrayList<>();
        VehicleDetailsMessageModel mInformationModel1 = new VehicleDetailsMessageModel("使用性质",
                TextUtils.isEmpty(data.getCarNatureName()) ? "--" : data.getCarNatureName());
        VehicleDetailsMessageModel mInformationModel2 = new VehicleDetailsMessageModel("能源性质",
                TextUtils.isEmpty(data.getEnergyName()) ? "--" : data.getEnergyName());
        VehicleDetailsMessageModel mInformationModel3 = new VehicleDetailsMessageModel("车型",
                TextUtils.isEmpty(data.getCartModel()) ? "--" : data.getCartModel());
        VehicleDetailsMessageModel mInformationModel4 = new VehicleDetailsMessageModel("车源地",
                TextUtils.isEmpty(data.getCityName()) ? "--" : data.getCityName());
        mVehicleDetailsMessageModelList.add(mInformationModel1);
        mVehicleDetailsMessageModelList.add(mInformationModel2);
        mVehicleDetailsMessageModelList.add(mInformationModel3);
        mVehicleDetailsMessageModelList.add(mInformationModel4);
        mDetailsMessageModel.setList(mVehicleDetailsMessageModelList);
        mList.add(mDetailsMessageModel);
        VehicleDetailsMessageModel mDetails = new VehicleDetailsMessageModel();
        mDetails.setName("参数");
        List<VehicleDetailsMessageModel> mDetailsList = new ArrayList<>();
        VehicleDetailsMessageModel mParameter1 = new VehicleDetailsMessageModel("发动机",
                TextUtils.isEmpty(data.getEngineCapacity()) ? "--" : data.getEngineCapacity());
        VehicleDetailsMessageModel mParameter2 = new VehicleDetailsMessageModel("变速箱",
                TextUtils.isEmpty(data.getTransmissionName()) ? "--" : data.getTransmissionName());
        VehicleDetailsMessageModel mParameter3 = new VehicleDetailsMessageModel("驱动方式",
                TextUtils.isEmpty(data.getDrive()) ? "--" : data.getDrive());
        // The seat count here comes from getSeatName with no unit added, whereas the List builders
        // read getSeat and append 座.
        VehicleDetailsMessageModel mParameter4 = new VehicleDetailsMessageModel("座位数",
                (TextUtils.isEmpty(data.getSeatName()) ? "--" : data.getSeatName()));
        mDetailsList.add(mParameter1);
        mDetailsList.add(mParameter2);
        mDetailsList.add(mParameter3);
        mDetailsList.add(mParameter4);
        mDetails.setList(mDetailsList);
        mList.add(mDetails);
    }

    /**
     * Joins the non-empty parts with " | ", adding the separator only when text precedes it, so
     * there is never a leading or doubled one. For example, ("2019", "3.5", "国VI") gives "2019年 |
     * 3.5万公里 | 国VI", (null, "3.5", "") gives "3.5万公里", and all-empty input gives an empty string.
     */
    public static String getCarInstructions(String year, String mileage, String emission) {
        StringBuffer mBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(year)) {
            mBuffer.append(year + "年");
        }
        if (!TextUtils.isEmpty(mileage)) {
            if (mBuffer.length() > 0) {
                mBuffer.append(" | ");
            }
            mBuffer.append(mileage + "万公里");
        }
        if (!TextUtils.isEmpty(emission)) {
            if (mBuffer.length() > 0) {
                mBuffer.append(" | ");
            }
            mBuffer.append(emission);
        }
        return mBuffer.toString();
    }

    /**
     * True only for one or more digits and nothing else: "42" passes, while "", null, "-1", "3.5"
     * and " 42" fail. There is no length limit, so a value that passes may still overflow int or
     * long when parsed.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.matches("\\d+");
    }

    /**
     * 背景颜色Drawable
     *
     * @param mR 背景颜色
     * @return Drawable对象
     */
    public static Drawable getBackgroundDrawable(Context context, String mR,int dimension) {
        // Builds a solid rounded rectangle. mR goes through Color.parseColor, so it must be in a
        // form such as "#RRGGBB" or "#AARRGGBB", or the call throws IllegalArgumentException.
        // dimension is a corner radius in dp converted to pixels: 8 on a screen of density 3
        // becomes 24px.
        GradientDrawable mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setColor(Color.parseColor(mR));
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension,
                context.getResources().getDisplayMetrics());
        mGradientDrawable.setCornerRadius(radius);
        return mGradientDrawable;
    }

    /**
     * Builds a ProgressBar drawable: a rounded track in color_F8F9FB under a rounded fill in the
     * given colour. The ClipDrawable reveals the fill from the left in proportion to its level,
     * from 0 to 10000.
     */
    public static Drawable getProgressBackground(Context context, String color) {
// 计算6dp对应的像素值
        float radius = DensityUtil.dp2px(context, 6);

// 创建一个圆角矩形的 Shape
        float[] outerRadii = new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
        };
        // The eight values give an x and a y radius for each of the four corners. With a null
        // inset rectangle there is no inner cut-out, so the shape is a filled rounded rectangle.
        RoundRectShape clipShape = new RoundRectShape(outerRadii, null, outerRadii);
// 创建一个圆角矩形的 ClipDrawable
        ShapeDrawable progress = new ShapeDrawable();
        progress.setShape(clipShape);
        Paint progressPaint = progress.getPaint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor(color));
        // Gravity.LEFT with HORIZONTAL clipping keeps the left part visible: at level 5000 the
        // left half of the fill shows, at 0 none of it and at 10000 all of it.
        ClipDrawable clipDrawable = new ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL);
// 创建背景
        RoundRectShape shape = new RoundRectShape(outerRadii, null, outerRadii);
        ShapeDrawable backgroundDrawable = new ShapeDrawable();
        backgroundDrawable.setShape(shape);
        Paint backgroundPaint = backgroundDrawable.getPaint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.color_F8F9FB));

// 将 ClipDrawable 与背景 Drawable 组合成一个 LayerDrawable
        Drawable[] drawables = new Drawable[]{backgroundDrawable, clipDrawable};
        LayerDrawable progressDrawable = new LayerDrawable(drawables);
        // Layer order and ids go together: index 0 is drawn first as the track and index 1 on top
        // as the fill. ProgressBar finds the layers by these android ids, so swapping them would
        // drive the level on the track.
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.progress);
        return progressDrawable;
    }

    /**
     * Sends a channel_key analytics event through MobclickAgent, carrying the install channel and
     * the device id from getDeviceOaid. That id is an empty string while the user has not agreed.
     */
    public static void EventObject(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel", ChannelManager.INSTANCE.getChannel());
        map.put("devicesId", getDeviceOaid());
        MobclickAgent.onEventObject(context, "channel_key", map);
    }

    public static String getDeviceOaid(){
        // Returns an empty string unless MmkvExt reports agreement. After agreement it prefers the
        // OAID held by AppApplication and falls back to Apps.getDevicesId on the application from
        // ActivityManager only when that OAID is null or empty.
        return MmkvExt.getAgreed()?TextUtils.isEmpty(AppApplication.instance.getDeviceOaid())?Apps.getDevicesId(ActivityManager.Companion.getInstance().getApp()):AppApplication.instance.getDeviceOaid():"";
    }

}

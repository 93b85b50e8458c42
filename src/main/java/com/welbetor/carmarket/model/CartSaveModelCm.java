/*
 * Holds the details of one car listing, as returned by calls such as queryByVinCm,
 * getCarSourceInfo and getClueStatus, and lets that data move between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same forty values in the same
 * order: strings, three nested Parcelables (mVin, damage, priceForm) and the typed claim-record
 * list. Fields outside that sequence, such as phone, name, addrList, cartImageList and
 * transferNumber, are not written. A copy rebuilt from a Parcel therefore has them null or zero.
 * Android rebuilds instances and arrays through the CREATOR field.
 */
package com.welbetor.carmarket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbetor.usedcars.model.CartClaimRecordModel;
import com.welbetor.usedcars.model.DamageModel;
import com.welbetor.usedcars.model.ServiceFeeModel;
import com.welbetor.usedcars.model.VinFoModel;

import java.util.List;

/**
 * All fields are public and mutable. A field added to the Parcel sequence must go at the same
 * position in both writeToParcel and the Parcel constructor, or every later value lands in the
 * wrong field.
 */
public class CartSaveModelCm implements Parcelable {
    /**
     * First value written to and read from the Parcel.
     */
    public String id;
    // 行驶证照片1
    public String drivingLicenseImgUrl1;
    // 行驶证照片2
    public String drivingLicenseImgUrl2;
    // 车架号码
    public String frameNo;
    // 车型名称
    public String cartModelName;
    // 车牌照牌
    public String plateNo;
    // 车辆注册省份id
    public String provinceId;
    // 车辆注册城市id
    public String cityId;
    // 车辆注册城市name
    public String cityName;
    // 车辆注册省份name
    public String provinceName;
    // 车辆能源类型id
    public String energyId;
    // 车辆能源类型name
    public String energyName;
    // 发动机号
    public String engineNo;
    // 驱动方式(两驱、四驱）
    public String drive;
    // 行驶里程(万公里）
    public String mileage;
    // 车身颜色id
    public String colorId;
    // 车身颜色name
    public String colorName;
    // 排量(L）
    public String engineCapacity;
    // 变速箱类型id
    public String transmissionId;
    // 变速箱类型name
    public String transmissionName;
    // 排放标准id
    public String emissionId;
    // 排放标准name
    public String emissionName;
    // 所有权性质id
    public String ownerNatureId;
    // 所有权性质name
    public String ownerNatureName;
    // 转让形式id
    public String transferId;
    // 转让形式name
    public String transferName;
    // 车辆环视图
    public String imgUrl;
    // 公里数照片
    public String mileageImgUrl;
    // 注册日期
    public String registerTime;
    // 车损点评
    public DamageModel damage;
    // 价格
    public String price;
    // 过户费
    public ServiceFeeModel priceForm;
    // 商家电话
    public String phone;
    // 座位数
    public String seat;
    // 出厂日期(年月)
    public String manufactureYear;
    /**
     * Not written to the Parcel, so it is null in any copy rebuilt from one.
     */
    public String text;
    // 交强险
    public String forceInsuranceTime;
    // 年检
    public String annualInspectionTime;
    // 车辆注册省份
    public List<Province> addrList;
    // 变速箱类型
    public String transmissionType;
    /**
     * Written with writeTypedList and read back through CartClaimRecordModel.CREATOR. A null list
     * is written as a marker and comes back null; an empty list comes back as an empty ArrayList.
     */
    public List<CartClaimRecordModel> cartClaimRecordList;
    /**
     * carNatureId and carNatureName are not part of the Parcel sequence and have no accessors;
     * they are reached only through the public fields.
     */
    public String carNatureId;
    public String carNatureName;
    /**
     * Parceled right after price even though it is declared here; the Parcel order follows
     * writeToParcel, not the declaration order.
     */
    public String estimatePrice;
    /**
     * This field and cartBrandChildId are absent from the Parcel sequence.
     */
    public String cartBrandId;
    public String cartBrandChildId;
    /**
     * Written with writeParcelable, which records the concrete class name so the reader can
     * rebuild it through VinFoModel's class loader; null is written as a marker and read back as
     * null.
     */
    public VinFoModel mVin;
    /**
     * Neither this field nor userHotLogVo is parceled.
     */
    public HotSaveModel addHotForm;
    public HotRecordModel userHotLogVo;
    /**
     * Not parceled either; of the image fields, only imgUrl, mileageImgUrl and the two
     * driving-licence URLs survive a Parcel round trip.
     */
    public List<String> cartImageList;
    /**
     * A primitive int, so it is 0 until the server fills it. Because it is not written to the
     * Parcel, it is also 0 after a Parcel round trip.
     */
    public int transferNumber;
    // 名字
    public String name;
    /**
     * Last value in the Parcel sequence, written after the claim-record list.
     */
    public String seatId;
    /**
     * This field and the remaining fields below are not parceled.
     */
    public String listdate;
    public String taxPrice;
    public String plateCityId;
    public String plateProvinceId;
    public String series;

    /**
     * Leaves every reference field null and transferNumber at 0; it is used when building an
     * instance directly or when a converter fills the fields from a response.
     */
    public CartSaveModelCm() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel is a flat stream with
     * no field names, so swapping or skipping one read shifts every later value into the wrong
     * field. For example, if provinceId were read before registerTime, provinceId would receive
     * the registration time and registerTime the province id.
     */
    protected CartSaveModelCm(Parcel in) {
        id = in.readString();
        drivingLicenseImgUrl1 = in.readString();
        drivingLicenseImgUrl2 = in.readString();
        frameNo = in.readString();
        cartModelName = in.readString();
        plateNo = in.readString();
        registerTime = in.readString();
        provinceId = in.readString();
        cityId = in.readString();
        energyId = in.readString();
        engineNo = in.readString();
        drive = in.readString();
        mileage = in.readString();
        colorId = in.readString();
        forceInsuranceTime = in.readString();
        annualInspectionTime = in.readString();
        engineCapacity = in.readString();
        transmissionId = in.readString();
        emissionId = in.readString();
        ownerNatureId = in.readString();
        transferId = in.readString();
        // Nested Parcelables are read with their own class's loader, so the framework can resolve
        // the class name that writeParcelable stored.
        mVin = in.readParcelable(VinFoModel.class.getClassLoader());
        imgUrl = in.readString();
        mileageImgUrl = in.readString();
        damage = in.readParcelable(DamageModel.class.getClassLoader());
        provinceName = in.readString();
        energyName = in.readString();
        colorName = in.readString();
        transmissionName = in.readString();
        emissionName = in.readString();
        price = in.readString();
        estimatePrice = in.readString();
        priceForm = in.readParcelable(ServiceFeeModel.class.getClassLoader());
        seat = in.readString();
        manufactureYear = in.readString();
        cityName = in.readString();
        ownerNatureName = in.readString();
        transferName = in.readString();
        // Returns null when a null list was written; otherwise it builds a new ArrayList, creating
        // each element through CartClaimRecordModel.CREATOR.
        cartClaimRecordList = in.createTypedArrayList(CartClaimRecordModel.CREATOR);
        seatId = in.readString();
    }

    /**
     * Android finds this public static final field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<CartSaveModelCm> CREATOR = new Creator<CartSaveModelCm>() {
        @Override
        public CartSaveModelCm createFromParcel(Parcel in) {
            return new CartSaveModelCm(in);
        }

        @Override
        public CartSaveModelCm[] newArray(int size) {
            return new CartSaveModelCm[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(drivingLicenseImgUrl1);
        dest.writeString(drivingLicenseImgUrl2);
        dest.writeString(frameNo);
        dest.writeString(cartModelName);
        dest.writeString(plateNo);
        dest.writeString(registerTime);
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(energyId);
        dest.writeString(engineNo);
        dest.writeString(drive);
        dest.writeString(mileage);
        dest.writeString(colorId);
        dest.writeString(forceInsuranceTime);
        dest.writeString(annualInspectionTime);
        dest.writeString(engineCapacity);
        dest.writeString(transmissionId);
        dest.writeString(emissionId);
        dest.writeString(ownerNatureId);
        dest.writeString(transferId);
        // writeParcelable stores the class name followed by the object's own data, or a null
        // marker when mVin is null.
        dest.writeParcelable(mVin, flags);
        dest.writeString(imgUrl);
        dest.writeString(mileageImgUrl);
        dest.writeParcelable(damage, flags);
        dest.writeString(provinceName);
        dest.writeString(energyName);
        dest.writeString(colorName);
        dest.writeString(transmissionName);
        dest.writeString(emissionName);
        dest.writeString(price);
        dest.writeString(estimatePrice);
        dest.writeParcelable(priceForm, flags);
        dest.writeString(seat);
        dest.writeString(manufactureYear);
        dest.writeString(cityName);
        dest.writeString(ownerNatureName);
        dest.writeString(transferName);
        // writeTypedList writes the size and then each element without its class name, which is
        // why the reader must supply CartClaimRecordModel.CREATOR.
        dest.writeTypedList(cartClaimRecordList);
        dest.writeString(seatId);
    }

    /**
     * Getter and setter pairs exist for exactly the forty parceled values; the other public fields
     * have no accessors and are used directly.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrivingLicenseImgUrl1() {
        return drivingLicenseImgUrl1;
    }

    public void setDrivingLicenseImgUrl1(String drivingLicenseImgUrl1) {
        this.drivingLicenseImgUrl1 = drivingLicenseImgUrl1;
    }

    public String getDrivingLicenseImgUrl2() {
        return drivingLicenseImgUrl2;
    }

    public void setDrivingLicenseImgUrl2(String drivingLicenseImgUrl2) {
        this.drivingLicenseImgUrl2 = drivingLicenseImgUrl2;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCartModelName() {
        return cartModelName;
    }

    public void setCartModelName(String cartModelName) {
        this.cartModelName = cartModelName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getEnergyId() {
        return energyId;
    }

    public void setEnergyId(String energyId) {
        this.energyId = energyId;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getDrive() {
        return drive;
    }

    public void setDrive(String drive) {
        this.drive = drive;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getForceInsuranceTime() {
        return forceInsuranceTime;
    }

    public void setForceInsuranceTime(String forceInsuranceTime) {
        this.forceInsuranceTime = forceInsuranceTime;
    }

    public String getAnnualInspectionTime() {
        return annualInspectionTime;
    }

    public void setAnnualInspectionTime(String annualInspectionTime) {
        this.annualInspectionTime = annualInspectionTime;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getTransmissionId() {
        return transmissionId;
    }

    public void setTransmissionId(String transmissionId) {
        this.transmissionId = transmissionId;
    }

    public String getEmissionId() {
        return emissionId;
    }

    public void setEmissionId(String emissionId) {
        this.emissionId = emissionId;
    }

    public String getOwnerNatureId() {
        return ownerNatureId;
    }

    public void setOwnerNatureId(String ownerNatureId) {
        this.ownerNatureId = ownerNatureId;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public VinFoModel getmVin() {
        return mVin;
    }

    public void setmVin(VinFoModel mVin) {
        this.mVin = mVin;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMileageImgUrl() {
        return mileageImgUrl;
    }

    public void setMileageImgUrl(String mileageImgUrl) {
        this.mileageImgUrl = mileageImgUrl;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public DamageModel getDamage() {
        return damage;
    }

    public void setDamage(DamageModel damage) {
        this.damage = damage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public ServiceFeeModel getPriceForm() {
        return priceForm;
    }

    public void setPriceForm(ServiceFeeModel priceForm) {
        this.priceForm = priceForm;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getManufactureYear() {
        return manufactureYear;
    }

    public void setManufactureYear(String manufactureYear) {
        this.manufactureYear = manufactureYear;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEnergyName() {
        return energyName;
    }

    public void setEnergyName(String energyName) {
        this.energyName = energyName;
    }

    public String getTransmissionName() {
        return transmissionName;
    }

    public void setTransmissionName(String transmissionName) {
        this.transmissionName = transmissionName;
    }

    public String getEmissionName() {
        return emissionName;
    }

    public void setEmissionName(String emissionName) {
        this.emissionName = emissionName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getOwnerNatureName() {
        return ownerNatureName;
    }

    public void setOwnerNatureName(String ownerNatureName) {
        this.ownerNatureName = ownerNatureName;
    }

    public List<CartClaimRecordModel> getCartClaimRecordList() {
        return cartClaimRecordList;
    }

    public void setCartClaimRecordList(List<CartClaimRecordModel> cartClaimRecordList) {
        this.cartClaimRecordList = cartClaimRecordList;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getTransferName() {
        return transferName;
    }

    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }
}

/*
 * Holds one vehicle's full detail record: identifiers, registration and licence data, ID/name
 * pairs for lookup values, prices, images, and nested VinFoModel, DamageModel and ServiceFeeModel
 * objects, plus lists of image and claim-record models. It travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree exactly on sequence, and that
 * sequence differs from the declaration order below. Every value is stored as given, as strings or
 * objects, and nothing here parses, validates or derives one field from another.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取车辆详情实体类
 */

public class CartSaveModel implements Parcelable {
    private String id; //车辆编码	String
    private String drivingLicenseImgUrl1; //行驶证主证图片	String 行驶证主证图片
    private String drivingLicenseImgUrl2;//行驶证副证图片	String 行驶证副证图片
    private String frameNo;  //车架号	String
    private String cartModelName; //车型名	String
    private String plateNo; //车牌号	String
    private String registerTime;  //上牌时间	String 上牌时间戳
    private String provinceId;  //上牌省id	String
    private String cityId;  //上牌市id	String
    private String energyId;  //能源类型	String
    private String engineNo;  //发动机号	String
    private String drive;  //驱动方式	String
    private String mileage;  //行驶里程	String 单位：公里
    private String colorId;  //车辆颜色id	String
    private String forceInsuranceTime;  //交强险到期时间	String 交强险到期时间戳
    private String annualInspectionTime; //年检到期时间	String 年检到期时间戳
    private String engineCapacity; //排量	String 单位：升
    private String transmissionId; //变速箱id	String
    private String emissionId; //排放标准id	String
    private String ownerNatureId; //车辆用途id	String
    private String transferId; //车辆过户id	String
    /**
     * A nested Parcelable written with its class name. Reading it back therefore needs a class
     * loader, and the value may be null.
     */
    private VinFoModel mVin; //VIN信息
    private String imgUrl; //车辆图片
    private String mileageImgUrl; //里程图片
    /**
     * Parceled as a typed list through CartImageModel.CREATOR. The getter returns this same
     * ArrayList, so a caller that edits it also changes this model.
     */
    private ArrayList<CartImageModel> cartImageList;
    /**
     * Nested Parcelable handled like mVin; it is null when never set.
     */
    private DamageModel damage;
    /**
     * price and estimatePrice are plain strings; this class does no numeric checks or arithmetic
     * on them.
     */
    private String price;
    private String estimatePrice;
    /**
     * Nested Parcelable, written and read with the same flags and class-loader handling as mVin
     * and damage.
     */
    private ServiceFeeModel priceForm;
    /**
     * seat and seatId are stored and parceled independently; no code here keeps them consistent
     * with each other.
     */
    private String seat;
    private String manufactureYear;
    /**
     * These *Name fields sit beside the matching *Id fields but are set separately; nothing here
     * looks a name up from its ID.
     */
    private String provinceName;
    private String energyName;
    private String colorName;
    private String transmissionName;
    private String emissionName;
    private String ownerNatureName;
    private String transferName;
    private String cityName;
    private String seatId;
    /**
     * Declared as a List, but the Parcel constructor fills it with createTypedArrayList. Any List
     * given to the setter therefore comes back as an ArrayList after a parcel round trip.
     */
    private List<CartClaimRecordModel> cartClaimRecordList;

    /**
     * Leaves every field null, since all 41 fields are reference types.
     */
    public CartSaveModel() {
    }

    /**
     * Reads all 41 values in exactly the order writeToParcel writes them. This is not declaration
     * order: price follows emissionName, and cityName comes after manufactureYear rather than
     * beside provinceName. Reordering one side without the other shifts every later value into the
     * wrong field and can make a nested read fail.
     */
    protected CartSaveModel(Parcel in) {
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
        // readParcelable needs VinFoModel's class loader to instantiate the class name recorded by
        // writeParcelable; a written null reads back as null.
        mVin = in.readParcelable(VinFoModel.class.getClassLoader());
        imgUrl = in.readString();
        mileageImgUrl = in.readString();
        // Reads the element count written by writeTypedList, then each element through
        // CartImageModel.CREATOR, with no class names. A count of -1, from a null list, yields
        // null.
        cartImageList = in.createTypedArrayList(CartImageModel.CREATOR);
        // Same nested-Parcelable read as mVin, using DamageModel's class loader.
        damage = in.readParcelable(DamageModel.class.getClassLoader());
        provinceName = in.readString();
        energyName = in.readString();
        colorName = in.readString();
        transmissionName = in.readString();
        emissionName = in.readString();
        price = in.readString();
        estimatePrice = in.readString();
        // Same nested-Parcelable read, using ServiceFeeModel's class loader.
        priceForm = in.readParcelable(ServiceFeeModel.class.getClassLoader());
        seat = in.readString();
        manufactureYear = in.readString();
        cityName = in.readString();
        ownerNatureName = in.readString();
        transferName = in.readString();
        // The claim records are the second-to-last value and seatId is the last, matching the tail
        // of writeToParcel.
        cartClaimRecordList = in.createTypedArrayList(CartClaimRecordModel.CREATOR);
        seatId = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unmarshalling, so the field's
     * name and its public static final modifiers must stay as they are.
     */
    public static final Creator<CartSaveModel> CREATOR = new Creator<CartSaveModel>() {
        @Override
        public CartSaveModel createFromParcel(Parcel in) {
            return new CartSaveModel(in);
        }

        @Override
        public CartSaveModel[] newArray(int size) {
            return new CartSaveModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on to each nested writeParcelable call, so the nested objects
     * receive the same write flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(drivingLicenseImgUrl1);
        parcel.writeString(drivingLicenseImgUrl2);
        parcel.writeString(frameNo);
        parcel.writeString(cartModelName);
        parcel.writeString(plateNo);
        parcel.writeString(registerTime);
        parcel.writeString(provinceId);
        parcel.writeString(cityId);
        parcel.writeString(energyId);
        parcel.writeString(engineNo);
        parcel.writeString(drive);
        parcel.writeString(mileage);
        parcel.writeString(colorId);
        parcel.writeString(forceInsuranceTime);
        parcel.writeString(annualInspectionTime);
        parcel.writeString(engineCapacity);
        parcel.writeString(transmissionId);
        parcel.writeString(emissionId);
        parcel.writeString(ownerNatureId);
        parcel.writeString(transferId);
        // writeParcelable writes the class name followed by the object's own data; for null it
        // writes only a null name.
        parcel.writeParcelable(mVin, i);
        parcel.writeString(imgUrl);
        parcel.writeString(mileageImgUrl);
        // writeTypedList writes the size and then each element without a class name; a null list
        // is written as -1.
        parcel.writeTypedList(cartImageList);
        parcel.writeParcelable(damage, i);
        parcel.writeString(provinceName);
        parcel.writeString(energyName);
        parcel.writeString(colorName);
        parcel.writeString(transmissionName);
        parcel.writeString(emissionName);
        parcel.writeString(price);
        parcel.writeString(estimatePrice);
        parcel.writeParcelable(priceForm, i);
        parcel.writeString(seat);
        parcel.writeString(manufactureYear);
        parcel.writeString(cityName);
        parcel.writeString(ownerNatureName);
        parcel.writeString(transferName);
        // Claim records are written just before seatId, matching the read side.
        parcel.writeTypedList(cartClaimRecordList);
        parcel.writeString(seatId);
    }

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

    /**
     * Returns the field itself, not a copy, and may be null.
     */
    public ArrayList<CartImageModel> getCartImageList() {
        return cartImageList;
    }

    public void setCartImageList(ArrayList<CartImageModel> cartImageList) {
        this.cartImageList = cartImageList;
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

    /**
     * Returns the stored list itself; it may be null, and after unparceling it is an ArrayList.
     */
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

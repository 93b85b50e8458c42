/*
 * Holds one vehicle model's specification record (fuel, brakes, engine, dimensions, prices, brand
 * and identifiers), almost all of it as text, plus a nested oil model and a list of CarListModel
 * entries. Values arrive either through the setters or, when an instance is rebuilt from an
 * Android Parcel, through the protected constructor reached via CREATOR. That constructor and
 * writeToParcel share one fixed sequence of 47 String reads and writes, so the two methods must be
 * edited together. Every accessor hands back the stored reference unchanged, and nothing here
 * validates, trims or converts a value.
 */
package com.welbetor.usedcars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Numeric-looking specs such as seat count, displacement, dimensions and prices are kept as
 * String. Callers must parse them before comparing or computing, and an absent value is null
 * rather than zero.
 */
public class ResultModel implements Parcelable {
	/**
	 * The String fields from here down to marketprice are the ones the parcel methods carry, and
	 * they are carried in this same declaration order.
	 */
	private String	fueltype;  					//燃料类型
	private String	frontbraketype;  			//前刹车类型
	private String	comfuelconsumption;  		//综合油耗
	private String	enginemodel;  				//发动机型号
	private String	gearnum;  					//档位
	private String	len;  					//长
	private String	maxhorsepower;  			//最大马力
	private String	price;  					//参考商家报价
	private String	parkingbraketype;  			//驻车刹车类型
	private String	logo;  						//品牌logo
	private String	vin;  						//压缩后vin号
	private String	displacement;  				//排量
	private String	brand;  					//品牌名
	private String	environmentalstandards;  	//环保标准
	private String	rearbraketype;  			//后刹车类型
	private String	height;  					//高
	private String	drivemode;  				//驱动方式
	private String	displacementml;  			//排量毫升
	/**
	 * The flag is held as the text "0" or "1", not as a boolean or int, so compare it with equals
	 * on the string; null means neither value was supplied.
	 */
	private String	iscorrect;  				//是否改装0 默认  1 改装
	private String	groupid;
	private String	weight;  					//重
	private String	version;
	private String	groupname;  				//名称
	private String	yeartype;  					//款年
	private String	sizetype;  					//尺寸
	private String	seatnum;  					//座位数
	private String	doornum;  					//门数
	private String	wheelbase;  				//轴距
	private String	name;  						//车型名
	private String	geartype;  					//变速箱
	private String	cylindernum;  				//气缸数
	private String	bodystructure;  			//车身结构
	private String	fuelgrade;  				//燃油标号
	private String	carid;  					//车型id
	private String	manufacturer;  				//全系制造商
	private String	fuelmethod;  				//供油方式
	private String	engine;  					//发动机
	private String	bodytype;  					//车身
	private String	gearbox;  					//变速箱
	private String	fronttiresize;  			//前胎规
	private String	maxpower;  					//最大功率
	private String	isimport;  					//进口还是国产
	private String	reartiresize;  				//后胎规
	private String	listdate;  					//商家上架时间
	private String	width;  					//宽
	private String	typename;  					//级别
	private String	marketprice;				//厂商指导价
	/**
	 * This field is public and has no accessors, so other code reads and assigns it directly.
	 */
	public String	seriesId;  					//车系ID
	/**
	 * Like seriesId, this field is public with no getter or setter and is accessed directly.
	 */
	public String	brandId;  					//品牌ID
	/**
	 * The nested object is kept by reference: getMachineoil returns the same instance the setter
	 * received, so changes made through it show up here.
	 */
	private MachineoilModel machineoil;   //机油型号

	private List<CarListModel>   carlist; //延保车型

	// 无参构造函数
	public ResultModel() {
	}

	/**
	 * Rebuilds an instance by reading 47 strings back in exactly the order writeToParcel wrote
	 * them. A Parcel stores no field names, so adding, removing or swapping one read without the
	 * matching write shifts later values into the wrong fields. For example, swapping the len and
	 * price reads would put the length text into price.
	 */
	protected ResultModel(Parcel in) {
		// A null written by writeString comes back as null from readString, so specs that were
		// absent stay null across the round trip.
		fueltype = in.readString();
		frontbraketype = in.readString();
		comfuelconsumption = in.readString();
		enginemodel = in.readString();
		gearnum = in.readString();
		len = in.readString();
		maxhorsepower = in.readString();
		price = in.readString();
		parkingbraketype = in.readString();
		logo = in.readString();
		vin = in.readString();
		displacement = in.readString();
		brand = in.readString();
		environmentalstandards = in.readString();
		rearbraketype = in.readString();
		height = in.readString();
		drivemode = in.readString();
		displacementml = in.readString();
		iscorrect = in.readString();
		groupid = in.readString();
		weight = in.readString();
		version = in.readString();
		groupname = in.readString();
		yeartype = in.readString();
		sizetype = in.readString();
		seatnum = in.readString();
		doornum = in.readString();
		wheelbase = in.readString();
		name = in.readString();
		geartype = in.readString();
		cylindernum = in.readString();
		bodystructure = in.readString();
		fuelgrade = in.readString();
		carid = in.readString();
		manufacturer = in.readString();
		fuelmethod = in.readString();
		engine = in.readString();
		bodytype = in.readString();
		gearbox = in.readString();
		fronttiresize = in.readString();
		maxpower = in.readString();
		isimport = in.readString();
		reartiresize = in.readString();
		listdate = in.readString();
		width = in.readString();
		typename = in.readString();
		marketprice = in.readString();
	}

	/**
	 * Android looks up this public static field by name to rebuild ResultModel objects from a
	 * Parcel, so it must keep that name and stay static.
	 */
	public static final Creator<ResultModel> CREATOR = new Creator<ResultModel>() {
		@Override
		public ResultModel createFromParcel(Parcel in) {
			// Delegates to the protected constructor, which consumes the parcel from its current
			// read position.
			return new ResultModel(in);
		}

		@Override
		public ResultModel[] newArray(int size) {
			// Returns an array of the requested length filled with nulls, which the framework uses
			// when unparcelling arrays of ResultModel.
			return new ResultModel[size];
		}
	};

	public String getFueltype() {
        return this.fueltype;
    }
    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }
    public String getFrontbraketype() {
        return this.frontbraketype;
    }
    public void setFrontbraketype(String frontbraketype) {
        this.frontbraketype = frontbraketype;
    }
    public String getComfuelconsumption() {
        return this.comfuelconsumption;
    }
    public void setComfuelconsumption(String comfuelconsumption) {
        this.comfuelconsumption = comfuelconsumption;
    }
    public String getEnginemodel() {
        return this.enginemodel;
    }
    public void setEnginemodel(String enginemodel) {
        this.enginemodel = enginemodel;
    }
    public String getGearnum() {
        return this.gearnum;
    }
    public void setGearnum(String gearnum) {
        this.gearnum = gearnum;
    }

    public MachineoilModel getMachineoil() {
        return this.machineoil;
    }
    public void setMachineoil(MachineoilModel machineoil) {
        this.machineoil = machineoil;
    }
    /**
     * The length is returned as stored text, with no unit attached or converted here.
     */
    public String getLen() {
        return this.len;
    }
    public void setLen(String len) {
        this.len = len;
    }
    public String getMaxhorsepower() {
        return this.maxhorsepower;
    }
    public void setMaxhorsepower(String maxhorsepower) {
        this.maxhorsepower = maxhorsepower;
    }
    /**
     * Returns the quoted price text as stored, with no number or currency formatting applied; the
     * result is null if the value was never set.
     */
    public String getPrice() {
        return this.price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getParkingbraketype() {
        return this.parkingbraketype;
    }
    public void setParkingbraketype(String parkingbraketype) {
        this.parkingbraketype = parkingbraketype;
    }
    public String getLogo() {
        return this.logo;
    }
    public void setLogo(String logo) {
        this.logo = logo;
    }
    /**
     * Returns the VIN text as received; this class does not check its length or characters.
     */
    public String getVin() {
        return this.vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }
    public String getDisplacement() {
        return this.displacement;
    }
    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }
    public String getBrand() {
        return this.brand;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public String getEnvironmentalstandards() {
        return this.environmentalstandards;
    }
    public void setEnvironmentalstandards(String environmentalstandards) {
        this.environmentalstandards = environmentalstandards;
    }
    public String getRearbraketype() {
        return this.rearbraketype;
    }
    public void setRearbraketype(String rearbraketype) {
        this.rearbraketype = rearbraketype;
    }
    public String getHeight() {
        return this.height;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public String getDrivemode() {
        return this.drivemode;
    }
    public void setDrivemode(String drivemode) {
        this.drivemode = drivemode;
    }
    public String getDisplacementml() {
        return this.displacementml;
    }
    public void setDisplacementml(String displacementml) {
        this.displacementml = displacementml;
    }
    public String getIscorrect() {
        return this.iscorrect;
    }
    public void setIscorrect(String iscorrect) {
        this.iscorrect = iscorrect;
    }
    public String getGroupid() {
        return this.groupid;
    }
    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
    public String getWeight() {
        return this.weight;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getVersion() {
        return this.version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getGroupname() {
        return this.groupname;
    }
    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
    public String getYeartype() {
        return this.yeartype;
    }
    public void setYeartype(String yeartype) {
        this.yeartype = yeartype;
    }
    public String getSizetype() {
        return this.sizetype;
    }
    public void setSizetype(String sizetype) {
        this.sizetype = sizetype;
    }
    /**
     * The seat count is text, not an int. A caller wanting a number must parse it, and
     * Integer.parseInt throws NumberFormatException on a null or non-numeric value.
     */
    public String getSeatnum() {
        return this.seatnum;
    }
    public void setSeatnum(String seatnum) {
        this.seatnum = seatnum;
    }
    public String getDoornum() {
        return this.doornum;
    }
    public void setDoornum(String doornum) {
        this.doornum = doornum;
    }
    public String getWheelbase() {
        return this.wheelbase;
    }
    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getGeartype() {
        return this.geartype;
    }
    public void setGeartype(String geartype) {
        this.geartype = geartype;
    }
    public String getCylindernum() {
        return this.cylindernum;
    }
    public void setCylindernum(String cylindernum) {
        this.cylindernum = cylindernum;
    }
    public String getBodystructure() {
        return this.bodystructure;
    }
    public void setBodystructure(String bodystructure) {
        this.bodystructure = bodystructure;
    }
    public String getFuelgrade() {
        return this.fuelgrade;
    }
    public void setFuelgrade(String fuelgrade) {
        this.fuelgrade = fuelgrade;
    }
    /**
     * The identifier is kept as text, so compare it with equals rather than ==.
     */
    public String getCarid() {
        return this.carid;
    }
    public void setCarid(String carid) {
        this.carid = carid;
    }
    public String getManufacturer() {
        return this.manufacturer;
    }
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
    public String getFuelmethod() {
        return this.fuelmethod;
    }
    public void setFuelmethod(String fuelmethod) {
        this.fuelmethod = fuelmethod;
    }
    public String getEngine() {
        return this.engine;
    }
    public void setEngine(String engine) {
        this.engine = engine;
    }
    public String getBodytype() {
        return this.bodytype;
    }
    public void setBodytype(String bodytype) {
        this.bodytype = bodytype;
    }
    public String getGearbox() {
        return this.gearbox;
    }
    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }
    public String getFronttiresize() {
        return this.fronttiresize;
    }
    public void setFronttiresize(String fronttiresize) {
        this.fronttiresize = fronttiresize;
    }
    public String getMaxpower() {
        return this.maxpower;
    }
    public void setMaxpower(String maxpower) {
        this.maxpower = maxpower;
    }
    public String getIsimport() {
        return this.isimport;
    }
    public void setIsimport(String isimport) {
        this.isimport = isimport;
    }
    public String getReartiresize() {
        return this.reartiresize;
    }
    public void setReartiresize(String reartiresize) {
        this.reartiresize = reartiresize;
    }
    /**
     * Returns the listing time exactly as stored text; no date parsing or time-zone handling
     * happens here.
     */
    public String getListdate() {
        return this.listdate;
    }
    public void setListdate(String listdate) {
        this.listdate = listdate;
    }
    public String getWidth() {
        return this.width;
    }
    public void setWidth(String width) {
        this.width = width;
    }
    public String getTypename() {
        return this.typename;
    }
    public void setTypename(String typename) {
        this.typename = typename;
    }
    public String getMarketprice() {
        return this.marketprice;
    }
    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

	/**
	 * Returns the stored list itself, or null if it was never set; no empty list is substituted.
	 */
	public List<CarListModel> getCarlist() {
		return carlist;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list are
	 * visible through getCarlist.
	 */
	public void setCarlist(List<CarListModel> carlist) {
		this.carlist = carlist;
	}

	/**
	 * Returns 0 because the flattened contents hold only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the 47 strings in the same fixed order the Parcel constructor reads them; flags is
	 * not referenced because plain strings need no write options.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write must stay first, because the constructor's first readString assigns fueltype.
		dest.writeString(fueltype);
		dest.writeString(frontbraketype);
		dest.writeString(comfuelconsumption);
		dest.writeString(enginemodel);
		dest.writeString(gearnum);
		dest.writeString(len);
		dest.writeString(maxhorsepower);
		dest.writeString(price);
		dest.writeString(parkingbraketype);
		dest.writeString(logo);
		dest.writeString(vin);
		dest.writeString(displacement);
		dest.writeString(brand);
		dest.writeString(environmentalstandards);
		dest.writeString(rearbraketype);
		dest.writeString(height);
		dest.writeString(drivemode);
		dest.writeString(displacementml);
		dest.writeString(iscorrect);
		dest.writeString(groupid);
		dest.writeString(weight);
		dest.writeString(version);
		dest.writeString(groupname);
		dest.writeString(yeartype);
		dest.writeString(sizetype);
		dest.writeString(seatnum);
		dest.writeString(doornum);
		dest.writeString(wheelbase);
		dest.writeString(name);
		dest.writeString(geartype);
		dest.writeString(cylindernum);
		dest.writeString(bodystructure);
		dest.writeString(fuelgrade);
		dest.writeString(carid);
		dest.writeString(manufacturer);
		dest.writeString(fuelmethod);
		dest.writeString(engine);
		dest.writeString(bodytype);
		dest.writeString(gearbox);
		dest.writeString(fronttiresize);
		dest.writeString(maxpower);
		dest.writeString(isimport);
		dest.writeString(reartiresize);
		dest.writeString(listdate);
		dest.writeString(width);
		dest.writeString(typename);
		// marketprice is the last value written. Any value added to the parcel must go after it
		// here and after the matching read at the end of the constructor, or every later read will
		// misalign.
		dest.writeString(marketprice);
	}
}

/*
 * Plain data holder with one String per agreement and no logic of its own. Three fields are public
 * and have no accessors, so callers read and write them directly. The other seventeen are private
 * and reached only through getter and setter pairs that store and return values unchanged. Every
 * field starts null, since there is only the implicit no-arg constructor, and nothing here checks
 * for or fills in missing values.
 */
package com.welbetor.usedcars.model;

public class AgreementByPinyinModel {
    /**
     * 隐私协议
     */
    public String cjs_yinsizhengce;
    /**
     * 线索服务协议
     */
    public String cjs_xiansuofuwuxieyi;
    /**
     * 用户协议
     */
    public String cjs_yonghuxieyi;


    /**
     * The private fields below are declared in a different order from their accessor pairs further
     * down. Each one is reached only through its getter and setter.
     */
    private String pingtaifuwubaozhang;
    private String guohusuoxucailiao;
    private String shangpinxinxifabuguize;
    private String maijiaqianshujiaochehetong;
    private String shouhou30tianquanmianbaoxiufuwuxize;
    private String shengzhuanershouchejiaoyiguize;
    private String xieyipingzheng;
    private String ruanjianshouquanshiyongxieyi;
    private String gerenzhengxinshouquanshu;
    private String gexiangfeiyongshuoming;
    private String yinsixieyi;
    private String shouqiyingfukuanfeiyong;
    private String shengzhuanzengzhishouquanxieyi;
    private String shengzhuanyonghuxieyi;
    private String gerenxinxibaohushengming;
    private String gerenxinxichaxunheshiyongshouquanshu;
    private String zijinzhanghushiyongxieyi;


    /**
     * Every getter and setter here is a pass-through: a setter stores the reference as given, null
     * or empty included, and a getter returns it with no default.
     */
    public String getXieyipingzheng() {
        return xieyipingzheng;
    }

    public void setXieyipingzheng(String xieyipingzheng) {
        this.xieyipingzheng = xieyipingzheng;
    }

    public String getShangpinxinxifabuguize() {
        return shangpinxinxifabuguize;
    }

    public void setShangpinxinxifabuguize(String shangpinxinxifabuguize) {
        this.shangpinxinxifabuguize = shangpinxinxifabuguize;
    }

    public String getShengzhuanzengzhishouquanxieyi() {
        return shengzhuanzengzhishouquanxieyi;
    }

    public void setShengzhuanzengzhishouquanxieyi(String shengzhuanzengzhishouquanxieyi) {
        this.shengzhuanzengzhishouquanxieyi = shengzhuanzengzhishouquanxieyi;
    }

    public String getRuanjianshouquanshiyongxieyi() {
        return ruanjianshouquanshiyongxieyi;
    }

    public void setRuanjianshouquanshiyongxieyi(String ruanjianshouquanshiyongxieyi) {
        this.ruanjianshouquanshiyongxieyi = ruanjianshouquanshiyongxieyi;
    }

    public String getShengzhuanershouchejiaoyiguize() {
        return shengzhuanershouchejiaoyiguize;
    }

    public void setShengzhuanershouchejiaoyiguize(String shengzhuanershouchejiaoyiguize) {
        this.shengzhuanershouchejiaoyiguize = shengzhuanershouchejiaoyiguize;
    }

    public String getGuohusuoxucailiao() {
        return guohusuoxucailiao;
    }

    public void setGuohusuoxucailiao(String guohusuoxucailiao) {
        this.guohusuoxucailiao = guohusuoxucailiao;
    }

    public String getPingtaifuwubaozhang() {
        return pingtaifuwubaozhang;
    }

    public void setPingtaifuwubaozhang(String pingtaifuwubaozhang) {
        this.pingtaifuwubaozhang = pingtaifuwubaozhang;
    }

    public String getGerenxinxibaohushengming() {
        return gerenxinxibaohushengming;
    }

    public void setGerenxinxibaohushengming(String gerenxinxibaohushengming) {
        this.gerenxinxibaohushengming = gerenxinxibaohushengming;
    }

    public String getGexiangfeiyongshuoming() {
        return gexiangfeiyongshuoming;
    }

    public void setGexiangfeiyongshuoming(String gexiangfeiyongshuoming) {
        this.gexiangfeiyongshuoming = gexiangfeiyongshuoming;
    }

    public String getGerenxinxichaxunheshiyongshouquanshu() {
        return gerenxinxichaxunheshiyongshouquanshu;
    }

    public void setGerenxinxichaxunheshiyongshouquanshu(String gerenxinxichaxunheshiyongshouquanshu) {
        this.gerenxinxichaxunheshiyongshouquanshu = gerenxinxichaxunheshiyongshouquanshu;
    }

    public String getShouqiyingfukuanfeiyong() {
        return shouqiyingfukuanfeiyong;
    }

    public void setShouqiyingfukuanfeiyong(String shouqiyingfukuanfeiyong) {
        this.shouqiyingfukuanfeiyong = shouqiyingfukuanfeiyong;
    }

    public String getZijinzhanghushiyongxieyi() {
        return zijinzhanghushiyongxieyi;
    }

    public void setZijinzhanghushiyongxieyi(String zijinzhanghushiyongxieyi) {
        this.zijinzhanghushiyongxieyi = zijinzhanghushiyongxieyi;
    }

    public String getShouhou30tianquanmianbaoxiufuwuxize() {
        return shouhou30tianquanmianbaoxiufuwuxize;
    }

    public void setShouhou30tianquanmianbaoxiufuwuxize(String shouhou30tianquanmianbaoxiufuwuxize) {
        this.shouhou30tianquanmianbaoxiufuwuxize = shouhou30tianquanmianbaoxiufuwuxize;
    }

    public String getMaijiaqianshujiaochehetong() {
        return maijiaqianshujiaochehetong;
    }

    public void setMaijiaqianshujiaochehetong(String maijiaqianshujiaochehetong) {
        this.maijiaqianshujiaochehetong = maijiaqianshujiaochehetong;
    }

    public String getShengzhuanyonghuxieyi() {
        return shengzhuanyonghuxieyi;
    }

    public void setShengzhuanyonghuxieyi(String shengzhuanyonghuxieyi) {
        this.shengzhuanyonghuxieyi = shengzhuanyonghuxieyi;
    }

    public String getYinsixieyi() {
        return yinsixieyi;
    }

    public void setYinsixieyi(String yinsixieyi) {
        this.yinsixieyi = yinsixieyi;
    }

    public String getGerenzhengxinshouquanshu() {
        return gerenzhengxinshouquanshu;
    }

    public void setGerenzhengxinshouquanshu(String gerenzhengxinshouquanshu) {
        this.gerenzhengxinshouquanshu = gerenzhengxinshouquanshu;
    }


}

package com.welbetor.usedcars.action;

/**
 * 上传报告方式选择回调
 */
public interface OnUploadReportClickListener {

    /**
     * @param type 6 选择文件，7 从相册选择
     */
    void onUploadReportClick(int type);
}

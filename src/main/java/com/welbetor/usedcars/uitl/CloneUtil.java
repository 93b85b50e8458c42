/*
 * Provides two kinds of helper. One makes a deep copy by writing an object out with Java
 * serialization and reading it back. The others wrap a single filter choice into a
 * ScreeningCategoryModel that holds one selected CategoryDetailsModel.
 */
package com.welbetor.usedcars.uitl;

import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 深拷贝与筛选条件封装
 */
public class CloneUtil {

    /**
     * 通过序列化做深拷贝，修改拷贝不会影响原对象。obj 及其内部对象须实现 Serializable。
     */
    @SuppressWarnings("unchecked")
    public static <T> T clone(T obj) {
        if (obj == null) {
            return null;
        }
        // Only the root is checked up front. A non-serializable nested field still fails during
        // writeObject as an IOException and is wrapped below.
        if (!(obj instanceof Serializable)) {
            throw new IllegalArgumentException(obj.getClass().getName() + " is not Serializable");
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object stream is closed before toByteArray so its buffered block data is flushed
            // into the byte array.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(obj);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Callers get an unchecked exception. ClassNotFoundException can arise only if a
            // written class cannot be resolved again on read.
            throw new IllegalStateException("clone failed", e);
        }
    }

    /**
     * 把一个筛选选择封装成筛选条件：para1Id 为条件分类，para2list 里只有选中的这一项
     */
    public static ScreeningCategoryModel getEncapsulation(String para1Id, String para2Id, String para2Name) {
        CategoryDetailsModel details = new CategoryDetailsModel();
        details.setPara1Id(para1Id);
        details.setPara2Id(para2Id);
        details.setPara2Name(para2Name);
        details.setSelect(true);
        // A mutable list, because a selected value can be removed from it later.
        List<CategoryDetailsModel> list = new ArrayList<>();
        list.add(details);
        ScreeningCategoryModel model = new ScreeningCategoryModel();
        // Both id and para1Id receive the category id. No name is set unless the four-argument
        // overload adds one.
        model.setId(para1Id);
        model.setPara1Id(para1Id);
        model.setPara2list(list);
        return model;
    }

    /**
     * 同上，并带上条件分类的名称，例如“品牌”
     */
    public static ScreeningCategoryModel getEncapsulation(String para1Id, String para2Id, String para2Name, String para1Name) {
        ScreeningCategoryModel model = getEncapsulation(para1Id, para2Id, para2Name);
        model.setName(para1Name);
        return model;
    }
}

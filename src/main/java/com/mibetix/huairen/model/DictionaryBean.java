/*
 * Holds one record's nineteen values as public fields that also have getters and setters, so code
 * may read or write either way with the same effect. Values are stored exactly as given: nothing
 * is parsed, checked or defaulted beyond Java's own defaults.
 */
package com.mibetix.huairen.model;

public class DictionaryBean {

    public String searchValue;
    public String createBy;
    public String createById;
    public String createTime;
    public String updateBy;
    public String updateById;
    public String updateTime;
    public String remark;
    /**
     * The only boxed number, so it may be null, unlike check.
     */
    public Long id;
    public String dictCode;
    /**
     * Kept as a String; any numeric ordering needs a parse first.
     */
    public String dictSort;
    public String dictLabel;
    public String dictValue;
    public String dictType;
    public String cssClass;
    public String listClass;
    /**
     * A String, not a boolean, so whatever text it is given is stored as is.
     */
    public String isDefault;
    public String status;
    /**
     * A primitive, so it is false in any instance made by the no-arg constructor.
     */
    public boolean check;

    /**
     * Leaves every String and id null and check false.
     */
    public DictionaryBean() {
    }

    /**
     * Arguments come in the same order as the fields are declared, so a caller must match that
     * order; swapping two String arguments still compiles.
     */
    public DictionaryBean(String searchValue, String createBy, String createById, String createTime,
            String updateBy, String updateById, String updateTime, String remark, Long id,
            String dictCode, String dictSort, String dictLabel, String dictValue, String dictType,
            String cssClass, String listClass, String isDefault, String status, boolean check) {
        // Plain assignment: String and Long arguments are stored by reference, and null stays
        // null.
        this.searchValue = searchValue;
        this.createBy = createBy;
        this.createById = createById;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateById = updateById;
        this.updateTime = updateTime;
        this.remark = remark;
        this.id = id;
        this.dictCode = dictCode;
        this.dictSort = dictSort;
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
        this.dictType = dictType;
        this.cssClass = cssClass;
        this.listClass = listClass;
        this.isDefault = isDefault;
        this.status = status;
        this.check = check;
    }

    /**
     * The accessors below only read or write the matching field.
     */
    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateById() {
        return createById;
    }

    public void setCreateById(String createById) {
        this.createById = createById;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateById() {
        return updateById;
    }

    public void setUpdateById(String updateById) {
        this.updateById = updateById;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictSort() {
        return dictSort;
    }

    public void setDictSort(String dictSort) {
        this.dictSort = dictSort;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public String getListClass() {
        return listClass;
    }

    public void setListClass(String listClass) {
        this.listClass = listClass;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getCheck() {
        return check;
    }

    /**
     * Writing check directly has the same effect; nothing observes the change.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}

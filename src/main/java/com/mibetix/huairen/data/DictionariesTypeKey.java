/*
 * Holds eight string constants, each a lowercase snake_case key that mirrors its constant name; as
 * interface fields they are implicitly public, static and final, and the interface declares no
 * methods.
 */
package com.mibetix.huairen.data;

public interface DictionariesTypeKey {
    /**
     * 施工类型
     */
    String CONSTRUCTION_TYPE = "construction_type";
    /**
     * 用户类型
     */
    String USER_TYPE = "user_type";
    /**
     * 通风
     */
    String VENTILATION = "ventilation";
    /**
     * 密闭流程
     */
    String SEAL_FLOW_TYPE = "seal_flow_type";
    /**
     * 表型
     */
    String METER_MODEL = "meter_model";
    /**
     * 表类型
     */
    String METER_TYPE = "meter_type";
    /**
     * 管线设备
     */
    String PIPELINE_EQUIPMENT = "pipeline_equipment";
    /**
     * 报警制度
     */
    String ALARM_SYSTEM = "alarm_system";
}

/*
 * Holds display settings as public fields: one measure unit code and four on/off switches. Unit
 * codes 1 to 5 and unit display labels are declared side by side, but nothing here maps one to the
 * other or checks the code.
 */
package zuo.biao.library.model;

public class SviewSettingsBean {

    public static final int MEASURE_UNIT_MM = 1;
    public static final int MEASURE_UNIT_CM = 2;
    public static final int MEASURE_UNIT_M = 3;
    public static final int MEASURE_UNIT_INCH = 4;
    public static final int MEASURE_UNIT_FEET = 5;

    public static final String UNIT_MM = "毫米";
    public static final String UNIT_CM = "厘米";
    public static final String UNIT_M = "米";
    public static final String UNIT_INCH = "英寸";
    public static final String UNIT_FEET = "英尺";

    /**
     * Meant to hold one of the MEASURE_UNIT_ codes, but a new bean leaves it 0, which matches none
     * of them.
     */
    public int measureUnit;
    public boolean showAxes;
    public boolean showComponentPMI;
    public boolean showPMI;
    public boolean showRotate;

    public SviewSettingsBean() {
    }
}

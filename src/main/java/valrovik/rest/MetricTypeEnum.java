/*
 * Lists the metric kinds a Metric record may carry. The schema string names only COUNTER, METER
 * and GAUGE; $UNKNOWN exists on the Java side only.
 */
package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

public enum MetricTypeEnum {

    COUNTER,
    METER,
    GAUGE,
    /**
     * Evolution placeholder
     * 
     */
    $UNKNOWN;
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"MetricTypeEnum\",\"namespace\":\"valrovik.rest\",\"symbols\":[\"COUNTER\",\"METER\",\"GAUGE\"]}"));

}

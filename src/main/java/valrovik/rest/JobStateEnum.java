/*
 * Lists job states as an enum mirroring the six symbols of the schema parsed below; $UNKNOWN,
 * which that schema omits, stands for any symbol it does not declare.
 */
package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Valrovik job states
 */
public enum JobStateEnum {

    PENDING,
    RUNNING,
    SUCCESSFUL,
    COMMITTED,
    FAILED,
    CANCELLED,
    /**
     * Fallback for symbols not declared in the schema
     */
    $UNKNOWN;
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"JobStateEnum\",\"namespace\":\"valrovik.rest\",\"symbols\":[\"PENDING\",\"RUNNING\",\"SUCCESSFUL\",\"COMMITTED\",\"FAILED\",\"CANCELLED\"]}"));

}

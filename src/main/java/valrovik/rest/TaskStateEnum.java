package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * These symbols mirror the schema string below. $UNKNOWN is not among them; reads return it for
 * any stored symbol this enum does not declare.
 */
public enum TaskStateEnum {

    /**
     * The task is still pending and has not started yet
     * 
     */
    PENDING,
    /**
     * The task is running
     * 
     */
    RUNNING,
    /**
     * The task has successfully completed
     * 
     */
    SUCCESSFUL,
    COMMITTED,
    /**
     * The task failed
     * 
     */
    FAILED,
    /**
     * The task was cancelled
     * 
     */
    CANCELLED,
    /**
     * Unknown state
     *
     */
    $UNKNOWN;
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"TaskStateEnum\",\"namespace\":\"valrovik.rest\",\"symbols\":[\"PENDING\",\"RUNNING\",\"SUCCESSFUL\",\"COMMITTED\",\"FAILED\",\"CANCELLED\"]}"));

}

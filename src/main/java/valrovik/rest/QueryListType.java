package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Query list type
 * 
 */
public enum QueryListType {

    /**
     * List the most recent execution of each job.
     * 
     */
    DISTINCT,
    /**
     * List the most recent job executions.
     * 
     */
    RECENT,
    /**
     * Evolution placeholder
     * 
     */
    $UNKNOWN;
    /**
     * DISTINCT keeps one execution per job name, RECENT does not. A stored symbol not listed here,
     * such as one added to the schema, reads as $UNKNOWN.
     */
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"QueryListType\",\"namespace\":\"valrovik.rest\",\"doc\":\"Listing distinct jobs fetches the most recent execution info for each job name in the database. Listing recent jobs fetches the most recent job executions, regardless of job name.\",\"symbols\":[\"DISTINCT\",\"RECENT\"]}"));

}

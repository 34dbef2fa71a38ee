package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Query identifier type
 * 
 */
public enum QueryIdTypeEnum {

    /**
     * Query using a job name.
     * 
     */
    JOB_NAME,
    /**
     * Query using a job identifier.
     * 
     */
    JOB_ID,
    /**
     * Query using a table identifier.
     * 
     */
    TABLE,
    /**
     * Query for a list of job executions. See the <code>QueryListType</code> enum for possible types of lists.
     * 
     */
    LIST_TYPE,
    /**
     * Evolution placeholder
     * 
     */
    $UNKNOWN;
    /**
     * Constants map to stored strings by name. $UNKNOWN is absent from these symbols; it is what
     * reading a symbol not listed here yields.
     */
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"QueryIdTypeEnum\",\"namespace\":\"valrovik.rest\",\"symbols\":[\"JOB_NAME\",\"JOB_ID\",\"TABLE\",\"LIST_TYPE\"]}"));

}

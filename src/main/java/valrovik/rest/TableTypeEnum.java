/*
 * Lists the allowed table types. The schema string names only the first three symbols; $UNKNOWN is
 * a Java-side placeholder that is outside the schema.
 */
package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

public enum TableTypeEnum {

    SNAPSHOT_ONLY,
    SNAPSHOT_APPEND,
    APPEND_ONLY,
    /**
     * Evolution placeholder
     * 
     */
    $UNKNOWN;
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"TableTypeEnum\",\"namespace\":\"valrovik.rest\",\"symbols\":[\"SNAPSHOT_ONLY\",\"SNAPSHOT_APPEND\",\"APPEND_ONLY\"]}"));

}

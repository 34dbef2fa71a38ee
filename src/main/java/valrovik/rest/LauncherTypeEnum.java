package valrovik.rest;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Valrovik job launcher type
 */
public enum LauncherTypeEnum {

    LOCAL,
    MAPREDUCE,
    CLUSTER,
    YARN,
    /**
     * Fallback for symbols not declared in the schema
     */
    $UNKNOWN;
    /**
     * Omits $UNKNOWN. A launcher type missing from these constants reads back as $UNKNOWN rather
     * than failing.
     */
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"LauncherTypeEnum\",\"namespace\":\"valrovik.rest\",\"symbols\":[\"LOCAL\",\"MAPREDUCE\",\"CLUSTER\",\"YARN\"]}"));

}

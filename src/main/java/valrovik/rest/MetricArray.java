/*
 * Typed list of Metric records backed by a DataList, with a path builder for projecting fields
 * inside its elements. The array schema is parsed once when the class loads. Each element is a
 * Metric with four required fields, group, name, type and value, and type takes only COUNTER,
 * METER or GAUGE.
 */
package valrovik.rest;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.WrappingArrayTemplate;

import java.util.List;

/**
 * An array of metric records
 */
public class MetricArray
    extends WrappingArrayTemplate<Metric>
{

    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Metric\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik metric\",\"fields\":[{\"name\":\"group\",\"type\":\"string\",\"doc\":\"Metric group\"},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Metric name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"MetricTypeEnum\",\"symbols\":[\"COUNTER\",\"METER\",\"GAUGE\"]},\"doc\":\"Metric type\"},{\"name\":\"value\",\"type\":\"string\",\"doc\":\"Metric value\"}]}}"));

    public MetricArray() {
        this(new DataList());
    }

    public MetricArray(DataList data) {
        super(data, SCHEMA, Metric.class);
    }

    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        public Metric.Fields items() {
            return new Metric.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}

package valrovik.rest;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linkedin.data.DataMap;
import com.linkedin.data.codec.JacksonDataCodec;
import com.linkedin.data.schema.validation.ValidateDataAgainstSchema;
import com.linkedin.data.schema.validation.ValidationOptions;
import com.linkedin.data.schema.validation.ValidationResult;
import com.linkedin.data.template.RecordTemplate;

import java.io.IOException;

/**
 * Turns a record into JSON and back, as a caller of the REST API does, and checks the data read back against the
 * record's schema; validation also coerces the longs that JSON reads back as ints.
 */
final class Json {

    /**
     * A single codec is shared by every round trip and by every test.
     */
    private static final JacksonDataCodec CODEC = new JacksonDataCodec();

    static DataMap roundTrip(RecordTemplate record) throws IOException {
        // The record is written to a JSON string and parsed back, so the test sees exactly what a
        // REST caller would receive.
        DataMap back = CODEC.stringToMap(CODEC.mapToString(record.data()));
        // Validation runs against the record's schema, on the parsed map that the caller will
        // wrap.
        ValidationResult result = ValidateDataAgainstSchema.validate(back, record.schema(), new ValidationOptions());
        // On failure, the assertion message lists every validation message.
        assertTrue(result.isValid(), result.getMessages().toString());
        return back;
    }

    static boolean isValid(RecordTemplate record) {
        // Validates the record in place without going through JSON. Required fields and nested
        // items are checked here too.
        return ValidateDataAgainstSchema.validate(record, new ValidationOptions()).isValid();
    }
}

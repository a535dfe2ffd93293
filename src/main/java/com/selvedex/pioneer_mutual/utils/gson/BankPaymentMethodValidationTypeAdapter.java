/*
 * Gson TypeAdapter that reads and writes BankPaymentMethodValidation JSON by hand. read walks the
 * top-level object name by name, sends each value to a setter and skips unknown names. Message
 * arrays go through readMessageList, and single values go through nextBooleanOrNull and
 * nextStringOrNull, which accept only the expected token or JSON null. write emits the validation
 * fields with the message list as messageCollection, but success, warningCollection and
 * errorCollection are only read.
 */
package com.selvedex.pioneer_mutual.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BankPaymentMethodValidationTypeAdapter extends TypeAdapter<BankPaymentMethodValidation> {
    @Override
    public void write(JsonWriter jsonWriter, BankPaymentMethodValidation bankPaymentMethodValidation)
            throws IOException {
        writeBankPaymentMethodValidation(jsonWriter, bankPaymentMethodValidation);
    }

    @Override
    public BankPaymentMethodValidation read(JsonReader jsonReader) throws IOException {
        return readBankPaymentMethodValidation(jsonReader);
    }

    /**
     * getMessageList must be non-null because it is iterated directly. The output order is fixed:
     * validationResult, messageCollection, then the five descriptive fields.
     */
    private void writeBankPaymentMethodValidation(JsonWriter jsonWriter, BankPaymentMethodValidation bankPaymentMethodValidation)
            throws IOException {
        jsonWriter.beginObject()
                .name("validationResult").value(bankPaymentMethodValidation.isValidationResult())
                .name("messageCollection").beginArray();
        for (Message message : bankPaymentMethodValidation.getMessageList()) {
            // Each message is written with all seven fields that readMessageList accepts.
            jsonWriter.beginObject()
                    .name("severity").value(message.getSeverity())
                    .name("code").value(message.getCode())
                    .name("name").value(message.getName())
                    .name("displayMessage").value(message.getDisplayMessage())
                    .name("description").value(message.getDescription())
                    .name("developerMessage").value(message.getDeveloperMessage())
                    .name("terminationDate").value(message.getTerminationDate())
                    .endObject();
        }

        jsonWriter.endArray()
                .name("institutionName").value(bankPaymentMethodValidation.getInstitutionName())
                .name("nickName").value(bankPaymentMethodValidation.getNickName())
                .name("adverseActionRequired").value(bankPaymentMethodValidation.getAdverseActionRequired())
                .name("adverseActionLanguage").value(bankPaymentMethodValidation.getAdverseActionLanguage())
                .name("referenceNumber").value(bankPaymentMethodValidation.getReferenceNumber())
                .endObject();
    }

    private BankPaymentMethodValidation readBankPaymentMethodValidation(JsonReader jsonReader) throws IOException {
        BankPaymentMethodValidation bankPaymentMethodValidation = new BankPaymentMethodValidation();

        // Expects an object; any other top-level token makes beginObject throw
        // IllegalStateException.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each nextName must be followed by exactly one value read or skip, or the reader
            // falls out of step with the JSON.
            switch (jsonReader.nextName()) {
                case "validationResult":
                    bankPaymentMethodValidation.setIsValidationResult(nextBooleanOrNull(jsonReader));
                    break;
                case "messageCollection":
                    bankPaymentMethodValidation.setMessageList(readMessageList(jsonReader));
                    break;
                case "institutionName":
                    bankPaymentMethodValidation.setInstitutionName(nextStringOrNull(jsonReader));
                    break;
                case "nickName":
                    bankPaymentMethodValidation.setNickName(nextStringOrNull(jsonReader));
                    break;
                case "adverseActionRequired":
                    bankPaymentMethodValidation.setAdverseActionRequired(nextBooleanOrNull(jsonReader));
                    break;
                case "adverseActionLanguage":
                    bankPaymentMethodValidation.setAdverseActionLanguage(nextStringOrNull(jsonReader));
                    break;
                case "referenceNumber":
                    bankPaymentMethodValidation.setReferenceNumber(nextStringOrNull(jsonReader));
                    break;

                // These three names fill the model, though write does not emit them.
                case "success":
                    bankPaymentMethodValidation.setSuccess(nextBooleanOrNull(jsonReader));
                    break;
                case "warningCollection":
                    bankPaymentMethodValidation.setWarningCollection(readMessageList(jsonReader));
                    break;
                case "errorCollection":
                    bankPaymentMethodValidation.setErrorCollection(readMessageList(jsonReader));

                    break;
                default:
                    // Skips the whole value under an unknown name, nested objects and arrays
                    // included, so extra fields do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();

        return bankPaymentMethodValidation;
    }

    /**
     * Returns null for JSON null and an empty list for [], so callers can tell the two apart.
     */
    private List<Message> readMessageList(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginArray();

        List<Message> messageList = new ArrayList<>();

        while (jsonReader.hasNext()) {
            // Every element must be an object; a string or number in the array makes beginObject
            // throw.
            jsonReader.beginObject();

            Message message = new Message();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                    case "severity":
                        message.setSeverity(nextStringOrNull(jsonReader));
                        break;
                    case "code":
                        message.setCode(nextStringOrNull(jsonReader));
                        break;
                    case "name":
                        message.setName(nextStringOrNull(jsonReader));
                        break;
                    case "displayMessage":
                        message.setDisplayMessage(nextStringOrNull(jsonReader));
                        break;
                    case "description":
                        message.setDescription(nextStringOrNull(jsonReader));
                        break;
                    case "developerMessage":
                        message.setDeveloperMessage(nextStringOrNull(jsonReader));
                        break;
                    case "terminationDate":
                        message.setTerminationDate(nextStringOrNull(jsonReader));
                        break;
                    default:
                        // Unlike the top-level object, a message with any name outside the seven
                        // known ones aborts the whole read.
                        throw new IllegalStateException("Unexpected value: " + name);
                }
            }

            messageList.add(message);

            // Closes this message so the outer hasNext checks the array for another element.
            jsonReader.endObject();
        }

        jsonReader.endArray();

        return messageList;
    }

    /**
     * Any token other than a boolean or null, such as the string "true", makes nextNull throw
     * IllegalStateException.
     */
    private Boolean nextBooleanOrNull(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.BOOLEAN) {
            return jsonReader.nextBoolean();
        } else {
            jsonReader.nextNull();
            return null;
        }
    }

    private String nextStringOrNull(JsonReader jsonReader) throws IOException {
        // Only quoted strings pass. An unquoted number such as a code of 42 peeks as NUMBER and
        // makes nextNull throw.
        if (jsonReader.peek() == JsonToken.STRING) {
            return jsonReader.nextString();
        } else {
            jsonReader.nextNull();
            return null;
        }
    }
}

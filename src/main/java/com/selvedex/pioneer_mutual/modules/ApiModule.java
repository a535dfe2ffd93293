/*
 * Wires the app's Retrofit 1 REST client. It combines a fixed base URL with a Gson that has custom
 * adapters for strings, AttachmentResponse and BankPaymentMethodValidation. A converter handles
 * AttachmentResponse bodies as a streamable type, and a RestAdapter's create call yields the
 * AppService proxy. Each provider is a singleton, so one chain is built per graph; Client and
 * ApiRequestInterceptor are taken as parameters but not provided here.
 */
package com.selvedex.pioneer_mutual.modules;

import android.text.Html;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.AttachmentResponse;
import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;
import com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor;
import com.selvedex.pioneer_mutual.utils.gson.AttachmentResponseLengthDeterminer;
import com.selvedex.pioneer_mutual.utils.gson.AttachmentResponseTypeAdapter;
import com.selvedex.pioneer_mutual.utils.gson.BankPaymentMethodValidationTypeAdapter;
import com.selvedex.pioneer_mutual.utils.gson.StreamableGsonConverter;
import com.selvedex.pioneer_mutual.utils.gson.StringDeserializer;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

/**
 * complete = false lets the module ask for Client and ApiRequestInterceptor without binding them;
 * library = true keeps bindings that nothing injects from being reported as unused.
 */
@Module(complete = false, library = true)
public class ApiModule {

    public static final String PROD_API_URL = "https://www.insurer.example/APIs";

    @Provides
    @Singleton
    public Endpoint provideEndpoint() {
        // Fixed endpoint: every request from the AppService built below uses this base URL. The
        // system property pioneer.api.url, when set, replaces PROD_API_URL (e.g. a local stand-in).
        return Endpoints.newFixedEndpoint(System.getProperty("pioneer.api.url", PROD_API_URL));
    }


    @Provides
    @Singleton
    public Gson provideGson(@StringDeserializer JsonDeserializer<String> deserializer) {
        // Registering the deserializer for String.class sends every String value in every response
        // through HTML decoding, not just selected fields.
        return new GsonBuilder()
                .registerTypeAdapter(String.class, deserializer)
                .registerTypeAdapter(AttachmentResponse.class, new AttachmentResponseTypeAdapter())
                .registerTypeAdapter(BankPaymentMethodValidation.class, new BankPaymentMethodValidationTypeAdapter())
                .create();
    }

    @Provides
    @Singleton
    public Converter provideGsonConverter(Gson gson) {
        // AttachmentResponse gets a Gson type adapter above and is also marked streamable here,
        // with its own length determiner.
        return new StreamableGsonConverter.Builder(gson)
                .addStreamableType(AttachmentResponse.class)
                .registerLengthDeterminer(AttachmentResponse.class, new AttachmentResponseLengthDeterminer())
                .build();
    }

    @Provides
    @Singleton
    public RestAdapter provideRestAdapter(Endpoint endpoint, Client client, Converter converter, ApiRequestInterceptor apiRequestInterceptor) {
        return new RestAdapter.Builder()
                .setClient(client)
                .setEndpoint(endpoint)
                .setConverter(converter)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(apiRequestInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public AppService provideAppService(RestAdapter restAdapter) {
        // create returns a dynamic proxy implementing the AppService interface; calls on it become
        // HTTP requests described by that interface's annotations.
        return restAdapter.create(AppService.class);
    }


    @Provides
    @Singleton
    @StringDeserializer
    public JsonDeserializer<String> provideStringDeserializer() {
        // The anonymous deserializer holds no fields, so the one singleton instance serves every
        // parse.
        return new JsonDeserializer<String>() {
            @Override
            public String deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
                // Decodes entities and drops markup, e.g. "A &amp; <b>B</b>" becomes "A & B".
                return Html.fromHtml(json.getAsString()).toString();
            }
        };
    }

}

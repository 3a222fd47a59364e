/*
 * When a subclass is managed by Spring, it gets a Retrofit proxy of the interface named as its
 * type argument and calls it over OkHttp. After injection, postConstruct builds the proxy from
 * getAddress, runs the subclass init hook, then registers a property listener that rebuilds the
 * proxy when one of the subclass's listed properties changes. Calls go through execute. It puts
 * the given user into the shared authentication interceptor for the current thread, runs the call
 * synchronously and turns I/O failures into RestMethodCallException.
 */
package su.obvaza.loyalty.commoncore.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import su.obvaza.loyalty.commoncore.util.RestServiceUtil;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.util.service.PropertyService;

public abstract class AbstractRestController<T> {
    //для использования внутри
    protected T api;
    protected static final String HTTP_PREFIX = "http://";
    /**
     * Resolved once in the constructor and used both to create the proxy and to name the API in
     * error messages.
     */
    private Class<T> classApi;
    /**
     * Created once and added to every rebuilt client, so users stored per thread carry over across
     * rebuilds.
     */
    private final AuthenticationInterceptor authenticationInterceptor;
    @Autowired
    protected PropertyService propertyService;

    public AbstractRestController() {
        classApi = getClassApi(getClass());
        authenticationInterceptor = new AuthenticationInterceptor();
    }

    /**
     * The order lets init run with api already built, and property events can trigger a rebuild
     * only after the first build.
     */
    @PostConstruct
    private void postConstruct() {
        buildApi();
        init();
        addPropertyChangeListener();
    }

    protected abstract String getAddress();

    protected abstract Collection<String> getPropertiesWhichCallRebuildApi();

    private void buildApi() {
        String address = getAddress();
        // Mapping works on fields of any visibility, since getter, setter and is-getter detection
        // is off. Unknown JSON properties are ignored, and java.time types are supported.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.setVisibility(mapper.getSerializationConfig().getDefaultVisibilityChecker().withFieldVisibility(JsonAutoDetect.Visibility.ANY));
        mapper.registerModule(new JavaTimeModule());
        JacksonConverterFactory jacksonConverterFactory = JacksonConverterFactory.create(mapper);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        // Read timeout comes from getReadTimeout (10 s by default) and connect timeout is fixed at
        // 30 s. RequestInterceptor runs before the authentication interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(getReadTimeout(), TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor)
                .addInterceptor(authenticationInterceptor)
                .build();

        // Retrofit's baseUrl throws IllegalArgumentException unless the URL path ends in '/'.
        api = new Retrofit.Builder()
                .baseUrl(RestServiceUtil.buildString(address))
                .client(client)
                .addConverterFactory(jacksonConverterFactory)
                .build()
                .create(classApi);
    }

    protected void init() {
    }

    /**
     * A null user clears the thread's stored user, so the request goes out without credentials. An
     * HTTP error status still returns a Response; only IOException becomes
     * RestMethodCallException, carrying the subclass-supplied Russian message.
     */
    protected <R> Response<R> execute(Call<R> call, LoyaltyUser user) {
        try {
            setCurrentRestUser(user);
            return call.execute();
        } catch (IOException ex) {
            throw new RestMethodCallException(
                    String.format("Error when making a request. Api: %s",
                            classApi.getSimpleName()),
                    getRestMethodCallException()
                    , ex);
        }
    }

    protected <R> Response<R> execute(Call<R> call) {
        return execute(call, null);
    }

    /**
     * Overridable Russian user-facing message used as messageRu of RestMethodCallException.
     */
    protected String getRestMethodCallException() {
        return "Во время запроса к кассовому серверу произошла ошибка";
    }

    /**
     * Walks up from the concrete class to the first one whose generic superclass is parameterized.
     * For example, Foo extends Bar and Bar extends AbstractRestController<FooApi>: the walk stops
     * at Bar and yields FooApi.
     */
    private Class<T> getClassApi(Class classController) {
        Class currentClass = classController;
        while (!(currentClass.getGenericSuperclass() instanceof ParameterizedType)) {
            if (currentClass.getSuperclass() != null) //вернет null для Object.class
                currentClass = currentClass.getSuperclass();
            else
                break;
        }
        // If no class in the chain has a parameterized superclass, the walk ends at Object, whose
        // generic superclass is null, and this line throws NullPointerException.
        return (Class<T>) ((ParameterizedType) currentClass.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private void setCurrentRestUser(LoyaltyUser user) {
        authenticationInterceptor.updateUser(user);
    }

    private void addPropertyChangeListener() {
        // The property list is read on each event, so a null or empty list means no rebuild. A
        // rebuild runs on whichever thread fires the event.
        propertyService.addPropertyChangeListener(event -> {
            Collection<String> criticalProperties = getPropertiesWhichCallRebuildApi();
            if (CollectionUtils.isNotEmpty(criticalProperties) && criticalProperties.contains(event.getPropertyName()))
                buildApi();
        });
    }

    /**
     * Seconds; it is read on each build, so an override takes effect at the next rebuild.
     */
    protected Integer getReadTimeout() {
        return 10;
    }
}

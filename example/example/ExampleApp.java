package example;

import com.alibaba.fastjson.JSON;
import com.priteno.paymentCenter.paymidbff.api.TradeOrderClient;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example host application: it joins the SDK's beans, reads its settings from
 * example/application.properties, and calls the TradeOrderClient method named on its command line
 * ({@code <operation> <request.json>}) with the request read from the JSON file, printing the reply
 * as JSON.
 */
@SpringBootApplication(scanBasePackages = "com.priteno.paymentCenter.paymidbff")
public class ExampleApp {

    public static void main(String[] args) throws Exception {
        // getMethods returns methods in no fixed order, so for an overloaded name which method is
        // picked is not fixed. A missing argument throws ArrayIndexOutOfBoundsException before
        // Spring starts.
        Method operation = Arrays.stream(TradeOrderClient.class.getMethods())
                .filter(method -> method.getName().equals(args[0])).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown operation: " + args[0]));
        // The JSON is parsed into the method's first parameter type. This happens before the
        // context starts, so a bad name or file fails fast.
        Object request = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8),
                operation.getParameterTypes()[0]);
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(ExampleApp.class)
                .properties("spring.config.location=file:example/application.properties").run()) {
            // Method.invoke wraps anything the operation throws in InvocationTargetException.
            System.out.println(JSON.toJSONString(operation.invoke(context.getBean(TradeOrderClient.class), request)));
        }
    }
}

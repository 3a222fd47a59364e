// Stands in for the counters server (client: RestCountersServerDataService), which
// answers GET /version with its server info.
package su.obvaza.loyalty.stubs.rest;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CountersServerController {

    @GetMapping("/version")
    public Map<String, Object> version() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("version", "v2");
        info.put("info", "counters server stand-in");
        return info;
    }
}

// Stands in for the NPS service (client: NpsClient): GET /nps/actuator/health answers the
// health of this process.
package su.obvaza.loyalty.stubs.rest;

import java.util.Collections;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NpsController {

    @GetMapping("/nps/actuator/health")
    public Map<String, String> health() {
        return Collections.singletonMap("status", "UP");
    }
}

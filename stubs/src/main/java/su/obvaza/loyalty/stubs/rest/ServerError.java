// Part of the outside REST servers stand-in (see RestStubsApplication): an error answer of the stood-in
// servers, sent as {"errorClassName": ..., "message": ...}, the body the clients parse.
package su.obvaza.loyalty.stubs.rest;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

public class ServerError extends RuntimeException {

    private final HttpStatus status;
    private final String errorClassName;

    public ServerError(HttpStatus status, String errorClassName, String message) {
        super(message);
        this.status = status;
        this.errorClassName = errorClassName;
    }

    public static ServerError badRequest(String errorClassName, String message) {
        return new ServerError(HttpStatus.BAD_REQUEST, errorClassName, message);
    }

    @RestControllerAdvice
    public static class Handler {
        @ExceptionHandler(ServerError.class)
        public ResponseEntity<Map<String, String>> handle(ServerError error) {
            Map<String, String> body = new LinkedHashMap<>();
            body.put("errorClassName", error.errorClassName);
            body.put("message", error.getMessage());
            return ResponseEntity.status(error.status).body(body);
        }
    }
}

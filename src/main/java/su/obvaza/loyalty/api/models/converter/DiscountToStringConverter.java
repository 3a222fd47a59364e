/*
 * Converts discount models to and from YAML text. A whole DiscountSystem goes through
 * DiscountSystem2Yaml, and YAML text is read back into a DiscountCampaign through
 * DiscountSystemFromYaml. A single DiscountCampaign is dumped by running Python statements in a
 * Jython interpreter borrowed from PythonInterpreterFactory. A static initializer registers Python
 * library folders with that factory once, when the class is first loaded, before any method runs.
 */
package su.obvaza.loyalty.api.models.converter;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;

import org.python.core.Py;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import su.obvaza.ObvazaDiscountPythonModel;
import su.obvaza.loyaltylib.convertor.discountsystem.DiscountSystem2Yaml;
import su.obvaza.loyaltylib.convertor.discountsystem.DiscountSystemFromYaml;
import su.obvaza.loyaltylib.convertor.discountsystem.PythonInterpreterFactory;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountSystem;

public abstract class DiscountToStringConverter {
    private static final Logger log = LoggerFactory.getLogger(DiscountToStringConverter.class);

    static {
        // Registers the Lib folders of the Jython and discount model jars with the interpreter factory
        try {
            // Each path is the code source location of a class from the matching jar, and the
            // "/Lib" folder under each location is what gets registered.
            String jythonPath = Py.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
            String obvazaModel = ObvazaDiscountPythonModel.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
            PythonInterpreterFactory.addBundleLocations(Arrays.asList(jythonPath + "/Lib", obvazaModel + "/Lib"));
        } catch (URISyntaxException e) {
            // The error is only logged, so the class still loads with the folders unregistered.
            log.error("Failed to init yaml converter", e);
        }
    }

    public static String convert(DiscountSystem discountSystem) {

        return DiscountSystem2Yaml.getDiscountSystemYaml(discountSystem);
    }

    public static String convertDiscountCampaignToString(DiscountCampaign discountCampaign) {

        PythonInterpreter interpreter = PythonInterpreterFactory.resolveInterpreter();
        try {
            // The campaign is bound as a Java object under jModel, then aliased as jInitialGroup,
            // which is passed to createDiscountCampaign along with None.
            interpreter.set("jModel", discountCampaign);
            interpreter.exec("jInitialGroup = jModel");
            interpreter.exec("import discsystem2json");
            interpreter.exec("pyModel = discsystem2json.createDiscountCampaign(jInitialGroup, None)");
            PyObject pyDiscountModel = interpreter.get("pyModel");
            interpreter.set("toYamlObject", pyDiscountModel);

            interpreter.exec("yamlString=yaml.dump(toYamlObject)");

            PyObject yamlDiscountModel = interpreter.get("yamlString");
            return yamlDiscountModel.asString();
        } finally {
            // This runs even when a Python statement throws, so each resolved interpreter is
            // handed back to the factory.
            PythonInterpreterFactory.releaseInterpreter(interpreter);
        }
    }

    /**
     * Преобразование из yaml to discountCampaign
     */
    public static DiscountCampaign convertStringToDiscountCampaign(String discount) throws IOException {
        PyObject pyObject = DiscountSystemFromYaml.initialDiscountCampaignGroupFromYaml(discount);
        return DiscountSystemFromYaml.createDiscountCampaign(pyObject);
    }
}

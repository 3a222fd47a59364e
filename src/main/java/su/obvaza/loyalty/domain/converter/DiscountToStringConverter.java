/*
 * Converts discount systems and discount campaigns to and from YAML text, with a Jython
 * interpreter doing the campaign conversion. A static initializer sets up the interpreter through
 * PythonHelper once, with Lib directories located next to the Jython runtime and next to the
 * discount Python model code. The campaign methods then fetch that interpreter from PythonHelper.
 */
package su.obvaza.loyalty.domain.converter;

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
import su.obvaza.loyaltylib.convertor.discountsystem.PythonHelper;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountSystem;

public abstract class DiscountToStringConverter {
    
    private static final Logger log = LoggerFactory.getLogger(DiscountToStringConverter.class); 

    static {
        try {
            // Each path comes from the code source location of the given class, so each Lib folder
            // is resolved inside the jar or directory holding that class.
            final String jythonPath = Py.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
            final String obvazaModel = ObvazaDiscountPythonModel.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
           
            PythonHelper.createPythonInterpeter(Arrays.asList(
                jythonPath + "/Lib",
                obvazaModel + "/Lib"
            ));
        } catch(URISyntaxException e) {
            // Only logs the URISyntaxException, so class loading still succeeds even when
            // createPythonInterpeter was never reached.
            log.error("Failed to init yaml converter", e);
        }
    }

    public static String convert(DiscountSystem discountSystem) {
        return DiscountSystem2Yaml.getDiscountSystemYaml(discountSystem);
    }

    public static String convertDiscountCampaignToString(DiscountCampaign discountCampaign) {
        PythonInterpreter interpreter = PythonHelper.getPhytonInterpreter();
    
        interpreter.set("jModel", discountCampaign);
        interpreter.exec("jInitialGroup = jModel");
        // The campaign is passed in as jModel and converted by discsystem2json into a Python
        // model, with None as the second argument.
        interpreter.exec("import discsystem2json");
        interpreter.exec("pyModel = discsystem2json.createDiscountCampaign(jInitialGroup, None)");

        PyObject pyDiscountModel = interpreter.get("pyModel");
        interpreter.set("toYamlObject", pyDiscountModel);
        // PyYAML's dump serializes the Python model, and the resulting text is read back as a Java
        // string.
        interpreter.exec("yamlString=yaml.dump(toYamlObject)");
        PyObject yamlDiscountModel = interpreter.get("yamlString");

        return yamlDiscountModel.asString();
    }

    /**
     * YAML is first parsed into a Python campaign group object, which is then built into the Java
     * DiscountCampaign.
     */
    public static DiscountCampaign convertStringToDiscountCampaign(String discount) throws IOException {
        PyObject pyObject = DiscountSystemFromYaml.initialDiscountCampaignGroupFromYaml(discount);
        return DiscountSystemFromYaml.createDiscountCampaign(pyObject);
    }
}

/*
 * Adapts the condition template import/export service to API-model templates: the export methods
 * map API templates to domain objects before the service writes them to the given stream, and the
 * import method maps the service's domain list back to API templates.
 */
package su.obvaza.loyalty.api.template.impl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.template.IImportExportConditionTemplateApi;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ImportExportConditionTemplateService;

@Component
@ExceptionWrap
public class ImportExportConditionTemplateApi implements IImportExportConditionTemplateApi {

    @Autowired
    private ImportExportConditionTemplateService importExportConditionTemplateService;

    /**
     * SneakyThrows lets checked exceptions from the service propagate unchanged without a throws
     * clause on this interface method.
     */
    @Override
    @SneakyThrows
    public void exportTemplates(List<ConditionTemplate> list, OutputStream os) {
        // Converts the whole list first, then passes os through; this method itself neither
        // flushes nor closes the stream.
        importExportConditionTemplateService.exportTemplates(EntityMapper.INSTANCE.mapListConditionTemplateCore(list), os);
    }

    @Override
    @SneakyThrows
    public void exportTemplate(ConditionTemplate conditionTemplate, OutputStream os) {
        importExportConditionTemplateService.exportTemplate(EntityMapper.INSTANCE.mapEntity(conditionTemplate), os);
    }

    @Override
    @SneakyThrows
    public List<ConditionTemplate> importTemplates(InputStream inputStream) {
        return EntityMapper.INSTANCE.mapListConditionTemplate(importExportConditionTemplateService.importTemplates(inputStream));
    }
}

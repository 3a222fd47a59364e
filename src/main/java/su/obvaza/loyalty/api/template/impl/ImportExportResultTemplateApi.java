/*
 * Wraps the result template import/export service for API callers, converting API-model
 * ResultTemplate objects to domain form before export and the imported domain list back to API
 * form.
 */
package su.obvaza.loyalty.api.template.impl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.template.IImportExportResultTemplateApi;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ImportExportResultTemplateService;

@Component
@ExceptionWrap
public class ImportExportResultTemplateApi implements IImportExportResultTemplateApi {
    @Autowired
    private ImportExportResultTemplateService importExportResultTemplateService;

    /**
     * Checked exceptions thrown by the service escape unchanged through SneakyThrows rather than
     * being declared.
     */
    @Override
    @SneakyThrows
    public void exportTemplates(List<ResultTemplate> list, OutputStream os) {
        importExportResultTemplateService.exportTemplates(EntityMapper.INSTANCE.mapListResultTemplateCore(list), os);
    }

    @Override
    @SneakyThrows
    public void exportTemplate(ResultTemplate resultTemplate, OutputStream os) {
        importExportResultTemplateService.exportTemplate(EntityMapper.INSTANCE.mapEntity(resultTemplate), os);
    }

    @Override
    @SneakyThrows
    public List<ResultTemplate> importTemplates(InputStream inputStream) {
        // The service reads from inputStream and the returned domain list is then mapped to API
        // templates; this method does not close the stream.
        return EntityMapper.INSTANCE.mapListResultTemplate(importExportResultTemplateService.importTemplates(inputStream));
    }
}
